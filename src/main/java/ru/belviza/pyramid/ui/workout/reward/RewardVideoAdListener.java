/*
 * Turns the rewarded-video ad callbacks into one outcome for subclasses. Every callback logs its
 * own name under the "reward_video" tag. The rewarded flag is cleared when an ad loads and set
 * when the reward is granted. When the ad closes, the current value of the flag goes to
 * onVideoDismissed.
 */
package ru.belviza.pyramid.ui.workout.reward;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

import timber.log.Timber;

public abstract class RewardVideoAdListener implements RewardedVideoAdListener {
  public static final Companion Companion = new Companion(null);
  /**
   * Only onRewardedVideoAdLoaded resets this flag; closing does not, so the flag keeps its value
   * until the next load.
   */
  private boolean rewarded;

  @Override
  public void onRewardedVideoAdLeftApplication() {
    Timber.tag("reward_video").d("onRewardedVideoAdLeftApplication");
  }

  @Override
  public void onRewardedVideoAdClosed() {
    Timber.tag("reward_video").d("onRewardedVideoAdClosed");
    // The flag is false if the user closed the ad before onRewarded fired, as long as a load came
    // first.
    onVideoDismissed(rewarded);
  }

  @Override
  public void onRewardedVideoAdOpened() {
    Timber.tag("reward_video").d("onRewardedVideoAdOpened");
  }

  @Override
  public void onRewardedVideoAdLoaded() {
    Timber.tag("reward_video").d("onRewardedVideoAdLoaded");
    rewarded = false;
  }

  @Override
  public void onRewarded(com.google.android.gms.ads.reward.RewardItem reward) {
    Timber.tag("reward_video").d("onRewarded");
    rewarded = true;
  }

  /**
   * Subclasses decide here whether to grant the reward, based on the flag passed at close.
   */
  public abstract void onVideoDismissed(boolean rewarded);

  @Override
  public void onRewardedVideoAdFailedToLoad(int errorCode) {
    Timber.tag("reward_video").d("onRewardedVideoAdFailedToLoad");
  }

  @Override
  public void onRewardedVideoStarted() {
    Timber.tag("reward_video").d("onRewardedVideoStarted");
  }

  @Override
  public void onRewardedVideoCompleted() {
    Timber.tag("reward_video").d("onRewardedVideoCompleted");
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
