/*
 * Reacts to finished SoundPool loads by marking the matching registered sound as loaded, and plays
 * it at once if it was asked for while still loading.
 */
package ru.belviza.pyramid.ui.workout;

import android.media.SoundPool;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final WorkoutSoundHelper helper;

    SoundLoadListener(WorkoutSoundHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int soundId, int status) {
        // A status of 0 means the load succeeded; on any other status the sound stays unloaded and
        // a queued request is not played here.
        if (status == 0) {
            // Scans every registered sound because the map is keyed by name, not by pool id.
            for (WorkoutSoundHelper.Sound sound : WorkoutSoundHelper.getSounds(this.helper).values()) {
                if (sound.getSoundId() == soundId) {
                    sound.setLoaded(true);
                    if (sound.isPendingPlay()) {
                        WorkoutSoundHelper.playSound(this.helper, soundId);
                    }
                }
            }
        }
    }
}
