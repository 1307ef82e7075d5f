// Stand-in for the ad SDK wrapper's rewarded-ad listener.
package listeners;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardListener {
    void onAdClosed();

    void onAdFailedToShow(int errorCode);

    void onUserEarnedReward(RewardItem rewardItem);
}
