/*
 * Loads five named cues into a single-stream SoundPool and plays them by name, but only when
 * AppInfo reports a release build. A cue requested before its load finishes is flagged, and
 * SoundLoadListener plays it once the pool reports the load. The sounds map, shared with the
 * listener through the static accessors, links each name to its pool id and load state. loadSounds
 * must run before any play call, since until then the map is empty and requests are dropped.
 */
package ru.belviza.pyramid.ui.workout;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.app.config.AppInfo;
import ru.pyramid.burpee.R;

public final class WorkoutSoundHelper {
    public static final Companion Companion = new Companion(null);

    private final Map<String, Sound> sounds;
    private final Context context;
    private final SoundPool pool;
    private final AppInfo appInfoProvider;

    public WorkoutSoundHelper(
            final Context context,
            final AppInfo appInfoProvider
    ) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appInfoProvider, "appInfoProvider");
        this.context = context;
        this.appInfoProvider = appInfoProvider;
        this.sounds = new HashMap<>();
        SoundPool pool;
        // API 21 and later use the builder with game-usage attributes, and older versions use the
        // constructor that takes a music stream type.
        if (Build.VERSION.SDK_INT >= 21) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // With a single stream, only one cue can sound at a time.
            pool = new SoundPool.Builder()
                    .setAudioAttributes(attributes)
                    .setMaxStreams(1)
                    .build();
            Intrinsics.checkExpressionValueIsNotNull(pool, "SoundPool.Builder()\n    \u2026                 .build()");
        } else {
            pool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        this.pool = pool;
    }

    // Gives the load listener access to the registered sounds.
    public static final Map<String, Sound> getSounds(WorkoutSoundHelper helper) {
        return helper.sounds;
    }

    private final void playSound(final int soundId) {
        // Plays at full volume on both channels with priority 1, no looping and normal rate.
        this.pool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
    }

    /**
     * An unknown key, or any key before loadSounds or after release, is ignored.
     */
    private final void playSoundByKey(final String soundKey) {
        final Sound sound = this.sounds.get(soundKey);
        if (sound != null) {
            if (sound.isLoaded()) {
                playSound(sound.getSoundId());
            } else {
                // Played by the load listener once loading finishes.
                sound.setPendingPlay(true);
            }
        }
    }

    // Lets the load listener play a sound that was requested before it was loaded.
    public static final void playSound(WorkoutSoundHelper helper, int soundId) {
        helper.playSound(soundId);
    }

    private final boolean isSoundEnabled() {
        // Playback is gated on a release build; otherwise every play method returns without sound.
        return this.appInfoProvider.isRelease();
    }

    public final void loadSounds() {
        // Loads finish asynchronously, and a completion is only reported to a listener already set.
        // The listener marks sounds as loaded and plays the ones requested before loading finished.
        this.pool.setOnLoadCompleteListener(new SoundLoadListener(this));
        this.sounds.put("rest", new Sound(this.pool.load(this.context, R.raw.sound_rest, 1)));
        this.sounds.put("reps", new Sound(this.pool.load(this.context, R.raw.sound_reps, 1)));
        this.sounds.put("ready_interval", new Sound(this.pool.load(this.context, R.raw.sound_interval, 1)));
        // ready_interval and done_interval load the same resource as two separate pool entries,
        // each with its own id and load state.
        this.sounds.put("done_interval", new Sound(this.pool.load(this.context, R.raw.sound_interval, 1)));
        this.sounds.put("complete", new Sound(this.pool.load(this.context, R.raw.sound_complete, 1)));
    }

    public final void playWorkoutComplete() {
        if (isSoundEnabled()) {
            playSoundByKey("complete");
        }
    }

    public final void playFinish() {
        if (isSoundEnabled()) {
            playSoundByKey("complete");
        }
    }

    public final void playIntervalDone() {
        if (isSoundEnabled()) {
            playSoundByKey("done_interval");
        }
    }

    public final void reset() {
    }

    public final void playReadyInterval() {
        if (isSoundEnabled()) {
            playSoundByKey("ready_interval");
        }
    }

    public final void playReps() {
        if (isSoundEnabled()) {
            playSoundByKey("reps");
        }
    }

    public final void playRest() {
        if (isSoundEnabled()) {
            playSoundByKey("rest");
        }
    }

    /**
     * Unloads every registered id and empties the map; after that, play requests find no entry and
     * do nothing until loadSounds runs again.
     */
    public final void release() {
        for (Sound sound : this.sounds.values()) {
            this.pool.unload(sound.getSoundId());
        }
        this.sounds.clear();
    }

    /**
     * Pool id and load state of one cue; equality and hash use only the id, so two instances with
     * different flags compare equal.
     */
    public static final class Sound {
        private boolean loaded;
        private boolean pendingPlay;
        private final int soundId;

        public Sound(int soundId) {
            this.soundId = soundId;
        }

        public final void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }

        public final void setPendingPlay(boolean pendingPlay) {
            this.pendingPlay = pendingPlay;
        }

        public final int getSoundId() {
            return soundId;
        }

        public final boolean isPendingPlay() {
            return pendingPlay;
        }

        public final boolean isLoaded() {
            return loaded;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Sound) {
                    Sound other = (Sound) o;
                    if ((soundId == other.soundId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return soundId;
        }

        @Override
        public String toString() {
            return "Sound(soundId=" + soundId + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
