package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Play services' InterstitialAd (com.google.android.gms.ads): a full-screen ad.
 * loadAd loads at once (onAdLoaded, or onAdFailedToLoad when MobileAds.setLoadsFail is on); show
 * shows nothing and reports onAdOpened then onAdClosed, after which the ad must be loaded again.
 */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        // The listener is answered within loadAd itself, while the real ad calls back later.
        loaded = !MobileAds.isLoadFailing();
        if (adListener == null) {
            return;
        }
        if (loaded) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(MobileAds.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            // Closes at once, while the real ad closes only when the user dismisses it.
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
