/*
 * Exercises the main screen: the totals header fed by saved workouts, the start button, the drawer
 * rows, the privacy link, the header scrolling away with the tab content, and the play-games
 * labels and rate prompt. Helpers reach the presenter's own history repository by reflection, so a
 * save or removal reaches the same repository whose changes the header follows. They also drive
 * the drawer slide and finger drags by advancing the main looper and calling computeScroll by
 * hand, since these tests run no frames on their own. Expected texts are built from the same
 * resources and package name the screen uses.
 */
package ru.belviza.pyramid.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.belviza.pyramid.TestScreens.idle;
import static ru.belviza.pyramid.TestScreens.launchMain;
import static ru.belviza.pyramid.TestScreens.openMain;
import static ru.belviza.pyramid.TestScreens.saveWorkout;
import static ru.belviza.pyramid.TestScreens.text;
import static ru.belviza.pyramid.TestScreens.viewIntentUri;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.ui.intro.IntroActivity;
import ru.belviza.pyramid.ui.workout.builder.WorkoutBuilderActivity;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Source of resource strings and the package name that the expected texts are built from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A finished workout of the given reps and seconds, saved as the complete screen saves it. */
    private static void save(WorkoutHistoryRepository history, int id, int reps, long seconds) {
        // dateStart carries the workout's length in seconds here: the header sums it, so 125 + 60
        // = 185 s shows as "3m 5s".
        Progress progress = new Progress();
        progress.setMax(reps);
        progress.setDateStart(seconds);
        WorkoutRecord record = new WorkoutRecord();
        record.setId(id);
        record.setProgress(progress);
        WorkoutDay day = new WorkoutDay();
        // Dated now, so the workout falls in the current period of any date-based total.
        day.setDate(System.currentTimeMillis());
        day.setRecord(record);
        // blockingAwait makes the write complete before the caller reads the header, so the
        // assertions see the new totals.
        history.addHistory(day).blockingAwait();
    }

    /** The repository the screen's presenter reads and watches. */
    private static WorkoutHistoryRepository history(MainActivity main) throws Exception {
        // getDeclaredField looks only at fields declared on MainPresenter itself, so renaming or
        // moving the field fails here with NoSuchFieldException.
        Field field = MainPresenter.class.getDeclaredField("historyRepository");
        field.setAccessible(true);
        return (WorkoutHistoryRepository) field.get(main.presenter);
    }

    @Test
    public void showsTheTotalsOfSavedWorkoutsAndFollowsAddsAndRemovals() throws Exception {
        MainActivity main = openMain();
        // A fresh application has no history, so every counter starts at zero and the labels use
        // the plural form.
        assertEquals("0 reps", text(main, R.id.textViewReps));
        assertEquals("0 workouts", text(main, R.id.textViewDone));
        assertEquals(app.getString(R.string.main_version, "1.0"), text(main, R.id.textViewAppVersion));

        WorkoutHistoryRepository history = history(main);
        save(history, 1, 30, 125);
        save(history, 2, 20, 60);
        // 30 + 20 = 50 reps over two workouts, and 125 + 60 = 185 s is shown as "3m 5s"; only the
        // part of the total before the slash is checked.
        assertEquals("50 reps", text(main, R.id.textViewReps));
        assertEquals("2 workouts", text(main, R.id.textViewDone));
        assertEquals("3m 5s", text(main, R.id.textViewTime));
        assertTrue(text(main, R.id.textViewTotal).startsWith("50 / "));

        // Removing the record saved with id 1 (30 reps, 125 s) leaves 20 reps and 60 s, and the
        // label switches to the singular "1 workout".
        history.removeHistory(history.getHistoryByNum(1)).blockingAwait();
        assertEquals("20 reps", text(main, R.id.textViewReps));
        assertEquals("1 workout", text(main, R.id.textViewDone));
        assertEquals("1m 0s", text(main, R.id.textViewTime));
    }

    @Test
    public void startButtonOpensTheBuilder() {
        MainActivity main = openMain();
        main.findViewById(R.id.buttonStart).performClick();
        // Only the class of the started activity is checked, not its extras.
        assertEquals(WorkoutBuilderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lets the drawer slide to its end: its scroller steps on each frame the host would draw. */
    private static void settle(MainActivity main) {
        // 15 rounds of 50 ms give the drawer 750 ms of looper time. computeScroll is called after
        // each round because no frame is drawn to call it, and without it the scroller would never
        // move the drawer.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.drawerLayout.computeScroll();
        }
    }

    /** Opens the drawer with the toolbar's menu icon, taps a row and returns the intent it started. */
    private static Intent choose(MainActivity main, int row) {
        // The navigation icon is the toolbar's ImageButton child; every ImageButton child gets a
        // click, which opens the drawer as long as the menu icon is the only one.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        settle(main);
        // Checked after settle, so it confirms the slide finished rather than only started.
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Rows are addressed by adapter position; one tap must both start the row's intent and
        // close the drawer.
        main.listMenu.findViewHolderForAdapterPosition(row).itemView.performClick();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // getNextStartedActivity removes the intent it returns, so each call yields only the
        // intent of the tap just made.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachDrawerChoiceStartsItsIntentAndClosesTheDrawer() {
        MainActivity main = openMain();

        // Drawer order: 0 shares, 1 opens the store page, 2 the developer page, 3 the intro's help
        // screen.
        Intent share = choose(main, 0);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real ACTION_SEND intent, whose text is the store link built with
        // this app's package name.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), shared.getStringExtra(Intent.EXTRA_TEXT));
        // Compared as toUri(0) strings, so the action, the data and every other part of the intent
        // must match exactly.
        assertEquals(viewIntentUri("market://details?id=" + app.getPackageName()), choose(main, 1).toUri(0));
        assertEquals(viewIntentUri(app.getString(R.string.developer_page)), choose(main, 2).toUri(0));
        assertEquals(IntroActivity.launcher.helpIntent(app).toUri(0), choose(main, 3).toUri(0));
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        MainActivity main = openMain();
        main.viewPrivacy.performClick();
        assertEquals(viewIntentUri(app.getString(R.string.privacy_policy)), shadowOf(main).getNextStartedActivity().toUri(0));
    }

    /** A finger drag on the screen from one height to another, at mid width. */
    private static void drag(MainActivity main, float fromY, float toY) {
        // Events go to the decor view so the whole view tree, not one child, decides which view
        // scrolls.
        View screen = main.getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 160, fromY, 0));
        // 20 evenly spaced moves 10 ms apart; at step 20 the y offset is exactly toY - fromY, so
        // the last move lands on toY.
        for (int step = 1; step <= 20; step++) {
            time += 10;
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 160, fromY + (toY - fromY) * step / 20, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 160, toY, 0));
        // Lets any fling or settle that the release started run out before the caller measures.
        idle();
    }

    /** How many of the views show whole between the tabs and the start button, which stays on screen. */
    private static int shownWhole(MainActivity main, ViewGroup parent) {
        int[] at = new int[2];
        main.tabLayout.getLocationInWindow(at);
        // top is the lower edge of the tabs and bottom is the upper edge of the start button, both
        // in window coordinates.
        int top = at[1] + main.tabLayout.getHeight();
        main.buttonStart.getLocationInWindow(at);
        int bottom = at[1];
        // Fails if scrolling pushed the start button partly out of the window.
        assertTrue(bottom + main.buttonStart.getHeight() <= main.getWindow().getDecorView().getHeight());
        int whole = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.getLocationInWindow(at);
            // Only visible children lying fully between top and bottom count; a row clipped at
            // either edge does not.
            if (child.getVisibility() == View.VISIBLE && at[1] >= top && at[1] + child.getHeight() <= bottom) {
                whole++;
            }
        }
        return whole;
    }

    @Test
    public void headerScrollsAwayAsTheHistoryListScrolls() {
        // Six workouts give the list enough rows to scroll beyond the header.
        for (int i = 0; i < 6; i++) {
            saveWorkout(Mode.UP, Difficulty.MEDIUM, 4, 4, 24, 3, GameState.COMPLETED, 95);
        }
        MainActivity main = launchMain();
        ViewGroup list = main.viewPager.findViewById(R.id.recyclerView);
        // A 300 px upward drag must hide the totals block completely: getGlobalVisibleRect returns
        // false only when no part of it is visible.
        drag(main, 400, 100);
        assertFalse(main.viewTotal.getGlobalVisibleRect(new Rect()));
        assertTrue(shownWhole(main, list) >= 3);
    }

    @Test
    public void emptyHistoryMessageShowsWholeOnceTheHeaderIsDraggedAway() {
        // No saved workouts, so the history tab shows its empty message instead of a list.
        MainActivity main = launchMain();
        drag(main, 200, 20);
        ViewFlipper flipper = main.viewPager.findViewById(R.id.viewFlipper);
        // The flipper's current child is taken to be the empty-history message, a TextView.
        TextView message = (TextView) flipper.getCurrentView();
        assertEquals(1, shownWhole(main, flipper));
        // The laid-out text must fit within the view's height minus its padding, so no line of the
        // message is cut off.
        assertTrue(message.getLayout().getHeight() <= message.getHeight() - message.getTotalPaddingTop() - message.getTotalPaddingBottom());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playGamesLabelsFitAndTheRatePromptsButtonsShowInTheAccent() {
        // Built with the launcher flag set to true, under which the test expects a rate prompt to
        // be showing once the looper idles.
        Intent intent = MainActivity.launcher.createIntent(app, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        assertEquals(1, main.buttonAchievements.getLineCount());
        assertEquals(1, main.buttonLeaderboards.getLineCount());

        // The prompt is the last dialog shown; both its buttons must use the accent color rather
        // than the theme default.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        int accent = ContextCompat.getColor(app, R.color.accent);
        assertEquals(accent, prompt.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        assertEquals(accent, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getCurrentTextColor());
    }
}
