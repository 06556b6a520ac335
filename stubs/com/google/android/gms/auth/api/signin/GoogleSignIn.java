package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Play services' GoogleSignIn (com.google.android.gms.auth.api.signin): makes the
 * sign-in client and keeps the device's sign-in state. The device holds one local account,
 * {@link #LOCAL_ACCOUNT_EMAIL}, and starts signed in to it, so a silent sign-in succeeds.
 * Test hooks: {@link #setSignedIn(boolean)} signs the device out (silent sign-in then fails and the app
 * falls back to the sign-in intent) or back in; {@link #reset()} restores the start state.
 */
public final class GoogleSignIn {
    /** Action of the intent returned by GoogleSignInClient.getSignInIntent(). */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";
    /** Extra of the sign-in answer: the e-mail of the chosen account. */
    public static final String EXTRA_ACCOUNT_NAME = "com.google.android.gms.auth.api.signin.ACCOUNT_NAME";
    /** Extra of the sign-in intent: what the sign-in asks for. */
    public static final String EXTRA_OPTIONS = "com.google.android.gms.auth.api.signin.OPTIONS";
    /** The one account on the device. */
    public static final String LOCAL_ACCOUNT_EMAIL = "player@localhost";

    private static GoogleSignInAccount signedInAccount = new GoogleSignInAccount(LOCAL_ACCOUNT_EMAIL);

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /**
     * The account the device is signed in to, or null when signed out.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Starts signed in to the local account, while on a real device this is null until the
        // user first signs in.
        return signedInAccount;
    }

    /**
     * Reads the answer to the sign-in intent: an answer naming an account signs the device in to it.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_NAME);
        if (email == null || email.isEmpty()) {
            // Fails with IllegalStateException, while Google Play services fails the task with an
            // ApiException that carries a status code.
            return Tasks.forException(new IllegalStateException("Sign-in cancelled: no account was chosen"));
        }
        signedInAccount = new GoogleSignInAccount(email);
        return Tasks.forResult(signedInAccount);
    }

    /**
     * Test hook: signs the device in to the local account (true) or out (false).
     */
    public static void setSignedIn(boolean signedIn) {
        signedInAccount = signedIn ? new GoogleSignInAccount(LOCAL_ACCOUNT_EMAIL) : null;
    }

    /**
     * Test hook: back to the start state, signed in to the local account.
     */
    public static void reset() {
        setSignedIn(true);
    }
}
