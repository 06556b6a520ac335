package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for Google Play services' RewardedVideoAd (com.google.android.gms.ads.reward), got from
 * MobileAds.getRewardedVideoAdInstance: a video that rewards the user for watching it. loadAd loads at
 * once (onRewardedVideoAdLoaded, or onRewardedVideoAdFailedToLoad when MobileAds.setLoadsFail is on).
 * show plays nothing and reports, in this order: opened, started, onRewarded, completed, closed; so the
 * reward is known before the close, and the video must be loaded again. destroy drops the listener and
 * the loaded video.
 */
public final class RewardedVideoAd {
    /** The reward of every video. */
    static final String REWARD_TYPE = "reward";
    static final int REWARD_AMOUNT = 1;

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalArgumentException("The ad unit ID must be given to loadAd.");
        }
        // The listener is answered within loadAd itself, while the real ad calls back later.
        loaded = !MobileAds.isLoadFailing();
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onRewardedVideoAdLoaded();
        } else {
            listener.onRewardedVideoAdFailedToLoad(MobileAds.ERROR_CODE_NO_FILL);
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
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            // The reward is always type "reward" with amount 1, and it arrives at once rather than
            // after the user watches a video.
            listener.onRewarded(new RewardItem(REWARD_TYPE, REWARD_AMOUNT));
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoAdClosed();
        }
    }

    /**
     * Nothing plays in the background here, so there is nothing to pause.
     */
    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }
}
