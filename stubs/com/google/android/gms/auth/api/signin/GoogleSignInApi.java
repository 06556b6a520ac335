package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for Google Play services' GoogleSignInApi (com.google.android.gms.auth.api.signin), reached
 * through Auth.GoogleSignInApi: reads the answer to the sign-in intent.
 */
public interface GoogleSignInApi {
    /**
     * The Play services interface also signs in, signs out and revokes access; only this result
     * reader exists here.
     */
    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
