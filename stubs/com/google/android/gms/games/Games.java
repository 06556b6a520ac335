package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Play services' Games (com.google.android.gms.games): makes the achievements and
 * leaderboards clients of a signed-in account. The clients keep unlocked achievements and submitted
 * scores on the device (read them with AchievementsClient.getUnlocked() and
 * LeaderboardsClient.getScores()); their screens are ACTION_VIEW intents whose extra
 * {@link #EXTRA_SHOW} names what they show. Requests fail while the client's account is not the one
 * the device is signed in to (see GoogleSignIn.setSignedIn). Test hook: {@link #reset()} forgets all
 * achievements and scores.
 */
public final class Games {
    /** Extra of the screen intents: {@link #SHOW_ACHIEVEMENTS}, {@link #SHOW_ALL_LEADERBOARDS} or {@link #SHOW_LEADERBOARD}. */
    public static final String EXTRA_SHOW = "com.google.android.gms.games.SHOW";
    /** Extra of the single leaderboard intent: the leaderboard id. */
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";
    public static final String SHOW_ACHIEVEMENTS = "achievements";
    public static final String SHOW_ALL_LEADERBOARDS = "all_leaderboards";
    public static final String SHOW_LEADERBOARD = "leaderboard";

    private Games() {
    }

    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsClient(activity, account);
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient(activity, account);
    }

    /**
     * Test hook: forgets every unlocked achievement and submitted score.
     */
    public static void reset() {
        // The Play services Games class has no call that forgets achievements or scores; this hook
        // exists only in the stub.
        AchievementsClient.clear();
        LeaderboardsClient.clear();
    }

    static boolean isSignedIn(Activity activity, GoogleSignInAccount account) {
        return account != null && account.equals(GoogleSignIn.getLastSignedInAccount(activity));
    }

    static Task<Intent> screenIntent(Activity activity, GoogleSignInAccount account, Intent intent) {
        if (!isSignedIn(activity, account)) {
            return Tasks.forException(new IllegalStateException("Not signed in to Play Games"));
        }
        return Tasks.forResult(intent);
    }

    static Intent viewIntent(String show) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra(EXTRA_SHOW, show);
        return intent;
    }
}
