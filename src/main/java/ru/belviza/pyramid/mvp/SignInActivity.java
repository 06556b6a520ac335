package ru.belviza.pyramid.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import ru.belviza.pyramid.data.type.Achievement;
import ru.belviza.pyramid.data.type.LeaderboardCategory;
import ru.pyramid.burpee.R;

/**
 * Signs in silently on create and keeps leaderboard and achievement clients while connected.
 */
public abstract class SignInActivity extends BaseThemedActivity {
    private com.google.android.gms.auth.api.signin.c_2 googleSignInClient;
    /**
     * Both clients stay null until onConnected and become null again in onDisconnected. Every use
     * checks for null.
     */
    private com.google.android.gms.games.g_2 leaderboardsClient;
    private com.google.android.gms.games.a_2 achievementsClient;

    public static final Companion companion = new Companion();

    private final void signIn() {
        i.a.b_2.a("SignInActivity").a("signIn");
        Intent signInIntent = this.googleSignInClient.i();
        // 9001 must match the request code checked in onActivityResult.
        this.startActivityForResult(signInIntent, 9001);
    }

    private final void signInSilently() {
        i.a.b_2.a("SignInActivity").a("signInSilently");
        c.c.b.a.f.h_2 silentSignInTask = this.googleSignInClient.j();
        // If the silent attempt fails, the listener falls back to the interactive signIn().
        silentSignInTask.a(new SignInCompleteListener(this));
    }

    private final void onConnected(GoogleSignInAccount googleSignInAccount) {
        i.a.b_2.a("SignInActivity").a("onConnected");
        this.leaderboardsClient = com.google.android.gms.games.c_2.b(this, googleSignInAccount);
        this.achievementsClient = com.google.android.gms.games.c_2.a(this, googleSignInAccount);
    }

    private final void onDisconnected() {
        i.a.b_2.a("SignInActivity").a("onDisconnected");
        this.leaderboardsClient = null;
        this.achievementsClient = null;
    }

    protected final void showAchievements() {
        // With no client this only starts sign-in. The achievements screen is requested only when
        // a client already exists.
        if (this.achievementsClient == null) {
            this.signIn();
        }

        com.google.android.gms.games.a_2 client = this.achievementsClient;
        c.c.b.a.f.h_2 intentTask;
        if (client != null) {
            intentTask = client.i();
        } else {
            intentTask = null;
        }

        if (intentTask != null) {
            // The success and failure listeners are attached to the same task.
            intentTask.a(new AchievementsIntentSuccessListener(this));
        }

        if (intentTask != null) {
            intentTask.a(new AchievementsFailureListener(this));
        }

    }

    protected final void showLeaderboards() {
        // With no client this only starts sign-in. The screen is requested only when a client
        // already exists.
        if (this.leaderboardsClient == null) {
            this.signIn();
        }

        com.google.android.gms.games.g_2 client = this.leaderboardsClient;
        c.c.b.a.f.h_2 intentTask;
        if (client != null) {
            intentTask = client.i();
        } else {
            intentTask = null;
        }

        if (intentTask != null) {
            intentTask.a(new AllLeaderboardsIntentSuccessListener(this));
        }

        if (intentTask != null) {
            intentTask.a(new AllLeaderboardsFailureListener(this));
        }

    }

    protected final void showLeaderboard(LeaderboardCategory type) {
        // With no client this only starts sign-in. The screen is requested only when a client
        // already exists.
        if (this.leaderboardsClient == null) {
            this.signIn();
        }

        com.google.android.gms.games.g_2 client = this.leaderboardsClient;
        c.c.b.a.f.h_2 intentTask;
        if (client != null) {
            // The leaderboard id is read from the category's string resource, so each category
            // needs a matching resource.
            String leaderboardId = this.getString(type.getStringRes());
            intentTask = client.a(leaderboardId);
        } else {
            intentTask = null;
        }

        if (intentTask != null) {
            intentTask.a(new LeaderboardIntentSuccessListener(this, type));
        }

        if (intentTask != null) {
            intentTask.a(new LeaderboardFailureListener(this, type));
        }

    }

    protected final void unlockAchievement(Achievement a) {
        i.a.b_2.a("SignInActivity").a("unlockAchievement = " + a);
        // The achievement id comes from the achievement's title resource.
        String id = this.getString(a.getTitleRes());
        com.google.android.gms.games.a_2 client = this.achievementsClient;
        // When not connected the unlock is skipped and nothing retries it.
        if (client != null) {
            client.a(id);
        }
    }

    protected final void submitLeaderboardScore(LeaderboardCategory type, int score) {
        i.a.b_2.a("SignInActivity").a("updateLeaderboard = " + type + ", " + score);
        String id = this.getString(type.getStringRes());
        com.google.android.gms.games.g_2 client = this.leaderboardsClient;
        // When not connected the score is skipped and nothing retries it.
        if (client != null) {
            client.a(id, score);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in request is handled. Results for 9002 and 9003 reach only super, and
        // null data is ignored.
        if (requestCode == 9001 && data != null) {
            com.google.android.gms.auth.api.signin.e_2 result = c.c.b.a.a.a.a_2.j.a(data);
            // A success with a null account leaves the connection state unchanged.
            if (result.b()) {
                GoogleSignInAccount signedInAccount = result.a();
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
        // The client must be set before signInSilently, which uses it.
        com.google.android.gms.auth.api.signin.c_2 client = com.google.android.gms.auth.api.signin.a_2.a(this, GoogleSignInOptions.g);
        this.googleSignInClient = client;
        this.signInSilently();
    }

    /**
     * Static bridges let SignInCompleteListener reach the private signIn and onConnected.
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
