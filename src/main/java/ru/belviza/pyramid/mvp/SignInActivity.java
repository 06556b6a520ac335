/*
 * Connects activities to Google Play Games. onCreate builds a games sign-in client and tries a
 * silent sign-in, whose listener either hands over the account or falls back to the interactive
 * sign-in screen. A signed-in account creates the leaderboards and achievements clients, the
 * shared state that every show, unlock and submit method reads; while they are null, show methods
 * start sign-in and unlock or submit calls do nothing. Sign-in results return through
 * onActivityResult under request code 9001.
 */
package ru.belviza.pyramid.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import ru.belviza.pyramid.data.type.Achievement;
import ru.belviza.pyramid.data.type.LeaderboardCategory;
import ru.pyramid.burpee.R;

public abstract class SignInActivity extends BaseThemedActivity {
    /**
     * Created in onCreate before signInSilently runs; every sign-in path goes through it.
     */
    private com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;
    /**
     * Non-null only while connected: set by onConnected and cleared by onDisconnected.
     */
    private com.google.android.gms.games.LeaderboardsClient leaderboardsClient;
    private com.google.android.gms.games.AchievementsClient achievementsClient;

    public static final Companion companion = new Companion();

    /**
     * Opens the interactive sign-in screen under request code 9001, which onActivityResult matches
     * to read the account.
     */
    private final void signIn() {
        timber.log.Timber.tag("SignInActivity").d("signIn");
        Intent signInIntent = this.googleSignInClient.getSignInIntent();
        this.startActivityForResult(signInIntent, 9001);
    }

    /**
     * The outcome arrives asynchronously in SignInCompleteListener, which calls onConnected on
     * success or signIn on failure.
     */
    private final void signInSilently() {
        timber.log.Timber.tag("SignInActivity").d("signInSilently");
        com.google.android.gms.tasks.Task silentSignInTask = this.googleSignInClient.silentSignIn();
        silentSignInTask.addOnCompleteListener(new SignInCompleteListener(this));
    }

    private final void onConnected(GoogleSignInAccount googleSignInAccount) {
        timber.log.Timber.tag("SignInActivity").d("onConnected");
        this.leaderboardsClient = com.google.android.gms.games.Games.getLeaderboardsClient(this, googleSignInAccount);
        this.achievementsClient = com.google.android.gms.games.Games.getAchievementsClient(this, googleSignInAccount);
    }

    private final void onDisconnected() {
        timber.log.Timber.tag("SignInActivity").d("onDisconnected");
        this.leaderboardsClient = null;
        this.achievementsClient = null;
    }

    /**
     * Without a client this only launches sign-in: the client stays null until the sign-in result
     * arrives, so no intent task is made in this call.
     */
    protected final void showAchievements() {
        if (this.achievementsClient == null) {
            this.signIn();
        }

        com.google.android.gms.games.AchievementsClient client = this.achievementsClient;
        com.google.android.gms.tasks.Task intentTask;
        if (client != null) {
            intentTask = client.getAchievementsIntent();
        } else {
            intentTask = null;
        }

        if (intentTask != null) {
            intentTask.addOnSuccessListener(new AchievementsIntentSuccessListener(this));
        }

        if (intentTask != null) {
            intentTask.addOnFailureListener(new AchievementsFailureListener(this));
        }

    }

    /**
     * Same flow as showAchievements, for the list of all leaderboards; success opens it, failure
     * shows a toast.
     */
    protected final void showLeaderboards() {
        if (this.leaderboardsClient == null) {
            this.signIn();
        }

        com.google.android.gms.games.LeaderboardsClient client = this.leaderboardsClient;
        com.google.android.gms.tasks.Task intentTask;
        if (client != null) {
            intentTask = client.getAllLeaderboardsIntent();
        } else {
            intentTask = null;
        }

        if (intentTask != null) {
            intentTask.addOnSuccessListener(new AllLeaderboardsIntentSuccessListener(this));
        }

        if (intentTask != null) {
            intentTask.addOnFailureListener(new AllLeaderboardsFailureListener(this));
        }

    }

    protected final void showLeaderboard(LeaderboardCategory type) {
        if (this.leaderboardsClient == null) {
            this.signIn();
        }

        com.google.android.gms.games.LeaderboardsClient client = this.leaderboardsClient;
        com.google.android.gms.tasks.Task intentTask;
        if (client != null) {
            // The category maps to a string resource whose text is used as the leaderboard id.
            String leaderboardId = this.getString(type.getStringRes());
            intentTask = client.getLeaderboardIntent(leaderboardId);
        } else {
            intentTask = null;
        }

        if (intentTask != null) {
            intentTask.addOnSuccessListener(new LeaderboardIntentSuccessListener(this, type));
        }

        if (intentTask != null) {
            intentTask.addOnFailureListener(new LeaderboardFailureListener(this, type));
        }

    }

    /**
     * When not connected the unlock is skipped, not queued, and no result is observed.
     */
    protected final void unlockAchievement(Achievement a) {
        timber.log.Timber.tag("SignInActivity").d("unlockAchievement = " + a);
        // The achievement id is the text of the string resource returned by getTitleRes.
        String id = this.getString(a.getTitleRes());
        com.google.android.gms.games.AchievementsClient client = this.achievementsClient;
        if (client != null) {
            client.unlock(id);
        }
    }

    /**
     * Submits only when connected; otherwise the score is dropped without starting sign-in.
     */
    protected final void submitLeaderboardScore(LeaderboardCategory type, int score) {
        timber.log.Timber.tag("SignInActivity").d("updateLeaderboard = " + type + ", " + score);
        String id = this.getString(type.getStringRes());
        com.google.android.gms.games.LeaderboardsClient client = this.leaderboardsClient;
        if (client != null) {
            client.submitScore(id, score);
        }
    }

    /**
     * Only a 9001 result with non-null data is handled: success with a null account changes
     * nothing, while failure shows a toast and clears both clients.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9001 && data != null) {
            com.google.android.gms.auth.api.signin.GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                GoogleSignInAccount signedInAccount = result.getSignInAccount();
                if (signedInAccount != null) {
                    this.onConnected(signedInAccount);
                }
            } else {
                Toast.makeText(this, R.string.error_gms_sign_in, Toast.LENGTH_SHORT).show();
                this.onDisconnected();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DEFAULT_GAMES_SIGN_IN requests the games sign-in needed for leaderboards and
        // achievements.
        com.google.android.gms.auth.api.signin.GoogleSignInClient client = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        this.googleSignInClient = client;
        // Runs on every creation, including recreate() after a theme change, so the clients are
        // rebuilt each time.
        this.signInSilently();
    }

    /**
     * Static bridges let the package listeners reach the private signIn and onConnected.
     */
    public static final void signInFromCallback(SignInActivity signInActivity) {
        signInActivity.signIn();
    }

    public static final void onConnectedFromCallback(SignInActivity signInActivity, GoogleSignInAccount googleSignInAccount) {
        signInActivity.onConnected(googleSignInAccount);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
