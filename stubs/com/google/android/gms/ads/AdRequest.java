package com.google.android.gms.ads;

/**
 * Stand-in for Google Play services' AdRequest (com.google.android.gms.ads): a request for an ad. The
 * app asks for no targeting, so a request carries nothing.
 */
public final class AdRequest {
    private AdRequest() {
    }

    /**
     * Stand-in for AdRequest.Builder.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
