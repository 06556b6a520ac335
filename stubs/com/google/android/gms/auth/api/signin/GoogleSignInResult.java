package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Play services' GoogleSignInResult (com.google.android.gms.auth.api.signin):
 * the outcome of an interactive sign-in; it succeeded when it holds an account.
 */
public final class GoogleSignInResult {
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    /**
     * Here success means only that an account is held; the Play services result decides by its
     * Status, which this stub does not have.
     */
    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
