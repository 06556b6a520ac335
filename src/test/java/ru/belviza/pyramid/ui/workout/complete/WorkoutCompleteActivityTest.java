/*
 * Tests the screen shown after a workout ends. Continue persists the day, the best record,
 * leaderboard scores and achievements, then either shows an interstitial or goes straight to the
 * main screen. Back and Close discard everything after a confirmation. Each test stores a finished
 * workout with savedWorkout, opens the screen by its number and taps through it. Outcomes are read
 * from the Realm repository and from the static scores and unlocks recorded by the Games classes.
 */
package ru.belviza.pyramid.ui.workout.complete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.belviza.pyramid.TestScreens.idle;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.pyramid.burpee.R;

@RunWith(RobolectricTestRunner.class)
public class WorkoutCompleteActivityTest {

    /**
     * Games, GoogleSignIn and MobileAds keep static state such as recorded scores, unlocks and the
     * load-failure flag; clearing it after each test keeps one test's results out of the next.
     */
    @After
    public void resetStandIns() {
        Games.reset();
        GoogleSignIn.reset();
        MobileAds.reset();
    }

    /** Saves a finished UP / MEDIUM workout as the workout screen leaves it and returns its number. */
    private static int savedWorkout(GameState status, int previousSets, int setsDone, int reps) {
        WorkoutRealmRepository db = new WorkoutRealmRepository();
        // The codes STANDART and MEDIUM select the mode and difficulty; bestSets reads the record
        // for the same pair.
        WorkoutRecord workout = WorkoutRecord.Companion.create(db.findModeByCode("STANDART"), db.findConfigByCode("MEDIUM"));
        workout.setCurrent(new Repetitions(setsDone));
        workout.setPrevious(new Repetitions(previousSets));
        // Progress num holds the sets done and max holds the rep count, which Continue later sends
        // as the leaderboard score.
        workout.getProgress().setNum(setsDone);
        workout.getProgress().setMax(reps);
        workout.setStatus(status);
        // blockingGet waits for the repository call, so the number is ready before the screen
        // opens.
        return new WorkoutRepository(db).addWorkout(workout).blockingGet();
    }

    private static WorkoutCompleteActivity open(int num) {
        // setup drives the activity through create, start and resume; idle then runs the work
        // still queued on the main thread.
        Intent intent = WorkoutCompleteActivity.COMPANION.createIntent(RuntimeEnvironment.getApplication(), num);
        WorkoutCompleteActivity activity = Robolectric.buildActivity(WorkoutCompleteActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void tap(WorkoutCompleteActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static int bestSets() {
        Repetitions best = new WorkoutRealmRepository().findRecordByModeAndConfig("MEDIUM", "STANDART").getRepetitions();
        // A null record means there is no best yet, reported as 0 sets.
        return best == null ? 0 : best.getCount();
    }

    private static int historyCount() {
        return new WorkoutRealmRepository().getHistoryCount();
    }

    /**
     * Traces 120 reps: both the Up board and the total board get 120, the total reaches the 100
     * achievement, and the best record rises to the 4 sets done.
     */
    @Test
    public void continueSavesTheDayTheRecordAndScoresUnlocksTheAchievementAndAsksForARating() {
        WorkoutCompleteActivity activity = open(savedWorkout(GameState.COMPLETED, 3, 4, 120));
        assertEquals(activity.getString(R.string.workout_completed), ((TextView) activity.findViewById(R.id.textViewTitle)).getText().toString());
        // Both fragments are found by tag, so they must already be attached once the screen opens.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("WorkoutInfoFragment"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ChartFragment"));

        tap(activity, R.id.buttonContinue);

        assertEquals(1, historyCount());
        assertEquals(4, bestSets());
        Map<String, Long> scores = new HashMap<>();
        scores.put("leaderboard_up", 120L);
        scores.put("leaderboard_total", 120L);
        assertEquals(scores, LeaderboardsClient.getScores());
        assertEquals(Collections.singletonList("achievement_total_100"), AchievementsClient.getUnlocked());

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is built from the intent that Continue sent, and that is where the rate
        // prompt then appears.
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(mainActivity.getString(R.string.main_rate_message), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button must open the store page for this app's own package.
        assertEquals("market://details?id=" + mainActivity.getPackageName(), shadowOf(mainActivity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutANewAchievementTheInterstitialIsShownAndTheMainScreenFollows() throws Exception {
        // The first run sets the best to 4 sets and the total to 120 and unlocks the 100
        // achievement, so the second run has nothing new to unlock.
        tap(open(savedWorkout(GameState.COMPLETED, 3, 4, 120)), R.id.buttonContinue);

        // Stopped after three sets: ahead of the two before but short of the best four; 150 in all stays below 250.
        WorkoutCompleteActivity activity = open(savedWorkout(GameState.STOPPED, 2, 3, 30));
        assertEquals(activity.getString(R.string.workout_stopped), ((TextView) activity.findViewById(R.id.textViewTitle)).getText().toString());
        tap(activity, R.id.buttonContinue);

        assertEquals(2, historyCount());
        assertEquals(4, bestSets());
        // 120 from the first run plus 30 from this one.
        assertEquals(Long.valueOf(150), LeaderboardsClient.getScores().get("leaderboard_total"));
        // Still only the earlier achievement, because this run added none.
        assertEquals(Collections.singletonList("achievement_total_100"), AchievementsClient.getUnlocked());
        // banner is private, so it is read by reflection; once an interstitial has been shown, it
        // no longer reports isLoaded.
        Field banner = WorkoutCompleteActivity.class.getDeclaredField("banner");
        banner.setAccessible(true);
        assertFalse("the loaded interstitial was shown", ((InterstitialAd) banner.get(activity)).isLoaded());

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        idle();
        // No rate prompt is raised on this second visit to the main screen.
        assertNull("no rate prompt", ShadowDialog.getLatestDialog());
    }

    @Test
    public void withNoInterstitialLoadedTheMainScreenOpensAtOnce() {
        // Every ad load now fails, so there is no interstitial to show and Continue goes on
        // without one.
        MobileAds.setLoadsFail(true);
        // 40 reps stay under 100, so no achievement unlocks.
        WorkoutCompleteActivity activity = open(savedWorkout(GameState.COMPLETED, 3, 4, 40));
        tap(activity, R.id.buttonContinue);

        assertEquals(1, historyCount());
        assertTrue(AchievementsClient.getUnlocked().isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closeAndBackAskToConfirmAndLeaveWithoutSaving() {
        WorkoutCompleteActivity activity = open(savedWorkout(GameState.COMPLETED, 3, 4, 120));

        // Back raises a confirmation dialog instead of leaving.
        activity.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The dialog uses its own layout, so its buttons are found by R.id rather than by
        // AlertDialog button constants.
        confirm.findViewById(R.id.buttonNegative).performClick();
        assertFalse(confirm.isShowing());
        // Cancelling starts nothing, and the screen stays.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ArrayList<View> close = new ArrayList<>();
        // The close item has no id to search by here, so it is found by its content description,
        // the complete_close string.
        activity.toolbar.findViewsWithText(close, activity.getString(R.string.complete_close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        idle();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Leaving through Close writes nothing: no day, no record, no score and no achievement.
        assertEquals(0, historyCount());
        assertEquals(0, bestSets());
        assertTrue(LeaderboardsClient.getScores().isEmpty());
        assertTrue(AchievementsClient.getUnlocked().isEmpty());
    }
}
