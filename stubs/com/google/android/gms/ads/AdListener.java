package com.google.android.gms.ads;

/**
 * Stand-in for Google Play services' AdListener (com.google.android.gms.ads): the callbacks of an
 * InterstitialAd; each does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
