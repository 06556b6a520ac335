package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Play services' GoogleSignInClient (com.google.android.gms.auth.api.signin):
 * signs in to the device's account. The silent sign-in succeeds while the device is signed in (see
 * {@link GoogleSignIn}); the interactive one is an intent that the app starts for a result, answered
 * by whoever handles it (a test), and read back by Auth.GoogleSignInApi.
 */
public final class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /**
     * An intent with action {@link GoogleSignIn#ACTION_SIGN_IN} for startActivityForResult. No
     * activity of the app handles it. The answer names the chosen account in the extra
     * {@link GoogleSignIn#EXTRA_ACCOUNT_NAME}; an answer without it is a failed sign-in.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent(GoogleSignIn.ACTION_SIGN_IN);
        intent.putExtra(GoogleSignIn.EXTRA_OPTIONS, options.toString());
        return intent;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            // A signed-out device fails here with IllegalStateException; Play services fails the
            // task with an ApiException whose status says sign-in is required.
            return Tasks.forException(new IllegalStateException("Sign-in required: no account is signed in"));
        }
        return Tasks.forResult(account);
    }
}
