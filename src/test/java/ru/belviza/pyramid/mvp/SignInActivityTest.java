/*
 * Drives the main screen's achievements, leaderboards and total views and reads what each tap
 * starts for a result, written as "request code: what it shows". The request codes are 9001 for
 * sign-in, 9002 for leaderboards and 9003 for achievements. Signed out, each action first starts a
 * sign-in. An OK result lets the next tap run the action, a refusal shows a toast, and a refusal
 * by the services after sign-in starts nothing and shows an error toast.
 */
package ru.belviza.pyramid.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.belviza.pyramid.TestScreens.idle;
import static ru.belviza.pyramid.TestScreens.openMain;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import ru.belviza.pyramid.ui.main.MainActivity;
import ru.pyramid.burpee.R;

/** The Play Games actions of the main screen, through SignInActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    /**
     * The sign-in state and the shown screens are held statically, so both are reset, or a
     * signed-out test would carry into the next one.
     */
    @After
    public void resetStandIns() {
        GoogleSignIn.reset();
        Games.reset();
    }

    /** Taps the view and returns what it started for a result, as "request code: what it shows". */
    private static String tap(Activity activity, int id) {
        // Runs posted work with idle before reading, because the screen may start the activity
        // after the click returns.
        activity.findViewById(id).performClick();
        idle();
        return started(activity);
    }

    private static String started(Activity activity) {
        // getNextStartedActivityForResult consumes one entry, so each call sees the next start;
        // null means nothing was started.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) {
            return null;
        }
        Intent intent = started.intent;
        // Sign-in intents are recognised by their action and all others by the show extra; a
        // leaderboard id, when present, is appended, as in "9002: leaderboard leaderboard_total".
        String shows = GoogleSignIn.ACTION_SIGN_IN.equals(intent.getAction()) ? "sign-in" : intent.getStringExtra(Games.EXTRA_SHOW);
        String board = intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID);
        return started.requestCode + ": " + shows + (board == null ? "" : " " + board);
    }

    @Test
    public void signedInTheActionsOpenAchievementsAllLeaderboardsAndTheTotalBoard() {
        MainActivity activity = openMain();
        // Signed in, opening the screen starts nothing.
        assertNull(started(activity));

        assertEquals("9003: achievements", tap(activity, R.id.buttonAchievements));
        assertEquals("9002: all_leaderboards", tap(activity, R.id.buttonLeaderboards));
        assertEquals("9002: leaderboard leaderboard_total", tap(activity, R.id.viewTotal));
    }

    @Test
    public void signedOutTheScreenAndEachActionSignInFirstThenTheActionWorks() {
        GoogleSignIn.setSignedIn(false);
        MainActivity activity = openMain();
        // Signed out, opening the screen asks for sign-in at once.
        assertEquals("9001: sign-in", started(activity));

        assertEquals("9001: sign-in", tap(activity, R.id.buttonLeaderboards));
        assertEquals("9001: sign-in", tap(activity, R.id.viewTotal));
        // Clicked directly instead of through tap so the sign-in intent can be kept and answered
        // below.
        activity.findViewById(R.id.buttonAchievements).performClick();
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.intent.getAction());
        // The achievements screen waits for the sign-in result; nothing else is started yet.
        assertNull("nothing but the sign-in", started(activity));

        // An OK result carrying an account name completes sign-in, after which the tap opens
        // achievements.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT_NAME, GoogleSignIn.LOCAL_ACCOUNT_EMAIL));
        assertEquals("9003: achievements", tap(activity, R.id.buttonAchievements));
    }

    @Test
    public void aRefusedSignInOrAFailedRequestIsToldWithAToast() {
        GoogleSignIn.setSignedIn(false);
        MainActivity activity = openMain();
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();

        // A cancelled sign-in shows the sign-in error toast, and the next action asks for sign-in
        // again.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals(activity.getString(R.string.error_gms_sign_in), ShadowToast.getTextOfLatestToast());
        assertEquals("9001: sign-in", tap(activity, R.id.buttonAchievements));

        // Signed in on this screen, then signed out elsewhere: the services refuse the screens.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT_NAME, GoogleSignIn.LOCAL_ACCOUNT_EMAIL));
        // The screen still counts as signed in, but the services refuse, so the taps start nothing
        // and each shows its own error toast.
        GoogleSignIn.setSignedIn(false);
        assertNull(tap(activity, R.id.buttonAchievements));
        assertEquals(activity.getString(R.string.error_gms_achievements), ShadowToast.getTextOfLatestToast());
        assertNull(tap(activity, R.id.buttonLeaderboards));
        assertEquals(activity.getString(R.string.error_gms_leaderboard), ShadowToast.getTextOfLatestToast());
    }
}
