/*
 * Static helpers for Robolectric tests. They reach the main screen or the workout builder, find
 * fragments, dialogs and views by text, simulate clicks and taps, and save finished workouts
 * straight into the database. The main looper is idled after actions so that posted work and
 * fragment transactions finish before the test checks anything.
 */
package ru.belviza.pyramid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.ui.dialog.filter.FilterDialogFragment;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.belviza.pyramid.ui.main.charts.ChartsFragment;
import ru.belviza.pyramid.ui.start.DifferentStartActivity;
import ru.belviza.pyramid.ui.workout.builder.WorkoutBuilderActivity;
import ru.belviza.pyramid.utils.EventBusProvider;

/** The screen and data helpers the Robolectric tests share. */
public final class TestScreens {

    private TestScreens() {
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and sets up the activity the given one started last, idling before and after. */
    public static Activity follow(Activity from) {
        idle();
        // getNextStartedActivity takes the recorded intent off the queue, so a second follow from
        // the same activity sees the next one. A null intent would fail at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity next = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the app from the launcher with the intro seen and returns the main screen it opens. */
    public static MainActivity launchMain() {
        // The intro flag is cleared before the launcher is built, because the launcher's started
        // intent is then handed to MainActivity as it is.
        new PrefsStore(RuntimeEnvironment.getApplication()).setShowIntro(false);
        DifferentStartActivity start = Robolectric.buildActivity(DifferentStartActivity.class).setup().get();
        // The intent is used without checking its target, and, unlike follow, no idle runs before
        // it is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    /** Opens the main screen directly, by its own intent. */
    public static MainActivity openMain() {
        Intent intent = MainActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** Opens the builder as the app does: launcher with the intro seen, main screen, Start. */
    public static WorkoutBuilderActivity openBuilder() {
        new PrefsStore(RuntimeEnvironment.getApplication()).setShowIntro(false);
        Activity start = Robolectric.buildActivity(DifferentStartActivity.class).setup().get();
        MainActivity main = (MainActivity) follow(start);
        // performClick calls the listener directly, skipping the enabled check that a real touch
        // goes through.
        main.buttonStart.performClick();
        return (WorkoutBuilderActivity) follow(main);
    }

    /** The Charts tab of the main screen. */
    public static ChartsFragment charts(MainActivity main) {
        // Only the activity's own fragments are searched, not child fragments, and the first
        // ChartsFragment found is returned.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChartsFragment) {
                return (ChartsFragment) fragment;
            }
        }
        throw new AssertionError("no charts tab");
    }

    /** Opens the filter dialog from the Charts tab's search button. */
    public static FilterDialogFragment openFilterDialog(ChartsFragment charts) {
        charts.viewSearch.performClick();
        idle();
        // The dialog is looked up by tag in the charts fragment's child manager. The result is
        // null if no dialog was added under that tag, and a fragment of another type fails the
        // cast.
        return (FilterDialogFragment) charts.getChildFragmentManager().findFragmentByTag("FilterDialogFragment");
    }

    /** The view of the builder's dialog fragment of the given tag, once shown. */
    public static View dialogView(WorkoutBuilderActivity builder, String tag) {
        idle();
        Fragment dialog = builder.getSupportFragmentManager().findFragmentByTag(tag);
        // requireView throws if the dialog has no view yet, and a missing tag leads to a
        // NullPointerException on the null fragment.
        return dialog.requireView();
    }

    /** The first text view under the view that shows the text, or null. */
    public static View findText(View view, String text) {
        // The search is depth-first in child order, and a view is checked before its children. The
        // match is on the exact full text, so "Easy" does not match "Easy mode".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    public static View listRow(View list, String text) {
        View row = findText(list, text);
        // Climbs from the matched text view up to the child directly under the RecyclerView, which
        // is the row. If no text matches, row is null and this throws.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Clicks the list row that shows the text. */
    public static void tapRow(View list, String text) {
        listRow(list, text).performClick();
        idle();
    }

    /** The row the adapter makes for a position, whether or not it is on screen. */
    public static RecyclerView.ViewHolder adapterRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding a holder directly bypasses layout, so positions off screen can be
        // inspected. The holder is not attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The text of the activity's text view of the given id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the button the given times. */
    public static void press(View button, int times) {
        for (int i = 0; i < times; i++) {
            // Clicks run back to back with no idle between them, and the single idle comes after
            // the last one; a times of 0 only idles.
            button.performClick();
        }
        idle();
    }

    /** A finger tap, which a disabled view does not turn into a click. */
    public static void fingerTap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events use coordinates (1, 1) and the same timestamp, which makes a tap near the
        // view's top-left corner. The view's own touch handling decides whether it becomes a
        // click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** The ACTION_VIEW intent of the URI, as toUri(0) writes it. */
    public static String viewIntentUri(String uri) {
        // Flag 0 writes the intent in its default URI form, giving a string that can be compared
        // with a recorded intent's toUri(0).
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).toUri(0);
    }

    /** Saves a finished workout as the complete screen does, dated now (see the overload below). */
    public static void saveWorkout(Mode mode, Difficulty difficulty, int sets, int done, int reps, Integer previous,
                                   GameState status, long seconds) {
        saveWorkout(mode, difficulty, sets, done, reps, previous, status, seconds, 0);
    }

    /**
     * Saves a finished workout as the complete screen does: the workout of the planned sets, the
     * sets done, the reps and seconds, the previous best (null leaves it unset), then its history
     * day dated some days back.
     */
    public static void saveWorkout(Mode mode, Difficulty difficulty, int sets, int done, int reps, Integer previous,
                                   GameState status, long seconds, int daysAgo) {
        Context context = RuntimeEnvironment.getApplication();
        WorkoutRealmRepository db = new WorkoutRealmRepository();
        WorkoutRecord workout = WorkoutRecord.Companion.create(new WorkoutModeRepository(db).getMode(mode),
                new ConfigRepository(db, new PrefsStore(context)).getConfig(difficulty));
        workout.setCurrent(new Repetitions(sets));
        // previous is optional: null skips setPrevious, so the record keeps whatever previous
        // value create gave it.
        if (previous != null) {
            workout.setPrevious(new Repetitions(previous));
        }
        Progress progress = new Progress();
        progress.setNum(done);
        progress.setMax(reps);
        // seconds goes into dateStart, the field the info presenter passes on as the duration.
        progress.setDateStart(seconds);
        workout.setProgress(progress);
        workout.setStatus(status);
        WorkoutRepository workouts = new WorkoutRepository(db);
        // blockingGet waits for the insert and yields the new workout's number, which is then used
        // to read the record back.
        int num = workouts.addWorkout(workout).blockingGet();
        WorkoutDay day = new WorkoutDay();
        // The date is now minus whole days in milliseconds; for example, a daysAgo of 2 is
        // 172,800,000 ms earlier. It is not truncated to midnight.
        day.setDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo));
        day.setRecord(workouts.findWorkout(num));
        // Each call creates a fresh event bus. blockingAwait returns once the history write
        // completes and rethrows any error from it.
        new WorkoutHistoryRepository(db, EventBusProvider.createEventBus()).addHistory(day).blockingAwait();
    }
}
