package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Google Play services' LeaderboardsClient (com.google.android.gms.games): takes scores,
 * keeping the best (highest) one per leaderboard, and gives the leaderboard screen intents. A score
 * submitted while the account is signed out is dropped, as the service would refuse it.
 * Test hook: {@link #getScores()}.
 */
public final class LeaderboardsClient {
    private static final Map<String, Long> scores = new LinkedHashMap<>();

    private final Activity activity;
    private final GoogleSignInAccount account;

    LeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }

    public void submitScore(String leaderboardId, long score) {
        if (!Games.isSignedIn(activity, account)) {
            return;
        }
        Long best = scores.get(leaderboardId);
        // The higher score always wins here; a Play Games leaderboard may be set so that lower
        // scores are better, and it also keeps bests per time span.
        if (best == null || score > best) {
            scores.put(leaderboardId, score);
        }
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        Intent intent = Games.viewIntent(Games.SHOW_LEADERBOARD);
        intent.putExtra(Games.EXTRA_LEADERBOARD_ID, leaderboardId);
        return Games.screenIntent(activity, account, intent);
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Games.screenIntent(activity, account, Games.viewIntent(Games.SHOW_ALL_LEADERBOARDS));
    }

    /**
     * Test hook: the best score of each leaderboard a score was submitted to, by leaderboard id.
     */
    public static Map<String, Long> getScores() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(scores));
    }

    static void clear() {
        scores.clear();
    }
}
