package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google Play services' RewardedVideoAdListener (com.google.android.gms.ads.reward): the
 * callbacks of a RewardedVideoAd.
 */
public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewarded(RewardItem reward);

    /**
     * The RewardedVideoAd stub never calls this.
     */
    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoCompleted();
}
