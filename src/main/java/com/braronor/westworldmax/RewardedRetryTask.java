/*
 * A Runnable that, when run, gets the rewarded ad for its stored unit id from the held listener
 * and starts loading it, so a load can be scheduled for later.
 */
package com.braronor.westworldmax;

public final class RewardedRetryTask implements Runnable {

    public final MaxRewardedListener rewardedListener;
    public final String adUnitId;

    public RewardedRetryTask(final MaxRewardedListener rewardedListener, final String adUnitId) {
        this.rewardedListener = rewardedListener;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        rewardedListener.getRewardedAd(this.adUnitId).loadAd();
    }
}
