package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Play services' GoogleSignInOptions (com.google.android.gms.auth.api.signin):
 * what a sign-in asks for. Only the Play Games set is used; the stand-in sign-in grants it to the
 * device's account.
 */
public final class GoogleSignInOptions {
    /**
     * The Play services class also has DEFAULT_SIGN_IN and a Builder for scopes; only this games
     * set exists here.
     */
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions("games");

    private final String scope;

    private GoogleSignInOptions(String scope) {
        this.scope = scope;
    }

    @Override
    public String toString() {
        return "GoogleSignInOptions(" + scope + ")";
    }
}
