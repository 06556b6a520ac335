package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for Google Play services' MobileAds (com.google.android.gms.ads): initialization and the
 * rewarded video ad. No network is reached: ads load at once and showing one shows nothing (see
 * InterstitialAd and RewardedVideoAd).
 * Test hooks: {@link #setLoadsFail(boolean)} makes every ad load fail (no fill),
 * {@link #getApplicationId()} tells what initialize was given, {@link #reset()} restores the start state.
 */
public final class MobileAds {
    /** The error code given to onAdFailedToLoad when loads fail: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private static String applicationId;
    private static boolean loadsFail;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
        // Only records the id, while the real call also starts the ads SDK.
        applicationId = applicationCode;
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A new object on every call, unlike Google Play services, which hands back one shared
        // instance.
        return new RewardedVideoAd(context);
    }

    /**
     * Whether ad loads fail, as set by {@link #setLoadsFail(boolean)}.
     */
    public static boolean isLoadFailing() {
        return loadsFail;
    }

    /**
     * Test hook: makes the following ad loads fail (true) or succeed (false).
     */
    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    /**
     * Test hook: the application id given to initialize, or null before it.
     */
    public static String getApplicationId() {
        return applicationId;
    }

    /**
     * Test hook: back to the start state (not initialized, loads succeed).
     */
    public static void reset() {
        applicationId = null;
        loadsFail = false;
    }
}
