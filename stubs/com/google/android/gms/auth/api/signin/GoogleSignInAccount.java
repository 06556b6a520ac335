/*
 * Only the e-mail is kept; the Play services class also gives an id, display name, tokens and
 * granted scopes.
 */
package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Play services' GoogleSignInAccount (com.google.android.gms.auth.api.signin):
 * the account a sign-in gave, known by its e-mail address.
 */
public final class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GoogleSignInAccount && email.equals(((GoogleSignInAccount) other).email);
    }

    @Override
    public int hashCode() {
        return email.hashCode();
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount(" + email + ")";
    }
}
