// Stand-in for the ad SDK wrapper's rewarded-ad callback.
package adcallback;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardAdCallback {
    void onAdDismissed();

    void onAdFailedToShow(int errorCode);

    void onUserEarnedReward(RewardItem rewardItem);
}
