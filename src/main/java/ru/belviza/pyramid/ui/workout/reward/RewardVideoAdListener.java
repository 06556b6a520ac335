package ru.belviza.pyramid.ui.workout.reward;

import com.google.android.gms.ads.e.d_2;

import app.reflect.arrays.g_2;

import i.a.b_2;

public abstract class RewardVideoAdListener implements d_2 {
  public static final Companion Companion = new Companion(null);
  /**
   * Reset on each load and set by the reward callback, so a close reports whether a reward arrived
   * since the last load.
   */
  private boolean rewarded;

  @Override
  public void K() {
    b_2.a("reward_video").a("onRewardedVideoAdLeftApplication");
  }

  @Override
  public void Q() {
    b_2.a("reward_video").a("onRewardedVideoAdClosed");
    onVideoDismissed(rewarded);
  }

  @Override
  public void R() {
    b_2.a("reward_video").a("onRewardedVideoAdOpened");
  }

  @Override
  public void U() {
    b_2.a("reward_video").a("onRewardedVideoAdLoaded");
    rewarded = false;
  }

  @Override
  public void a(com.google.android.gms.ads.e.b_2 reward) {
    b_2.a("reward_video").a("onRewarded");
    rewarded = true;
  }

  /**
   * Receives the rewarded flag, not a dismissal state. It is true only if the reward callback ran
   * after the latest load.
   */
  public abstract void onVideoDismissed(boolean dismissed);

  @Override
  public void e(int errorCode) {
    b_2.a("reward_video").a("onRewardedVideoAdFailedToLoad");
  }

  @Override
  public void l() {
    b_2.a("reward_video").a("onRewardedVideoStarted");
  }

  @Override
  public void m() {
    b_2.a("reward_video").a("onRewardedVideoCompleted");
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(g_2 $constructor_marker) {
      this();
    }
  }
}
