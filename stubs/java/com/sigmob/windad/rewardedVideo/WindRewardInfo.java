/* Stand-in for Sigmob's com.sigmob.windad.rewardedVideo.WindRewardInfo: whether a rewarded video was watched to the end. */
package com.sigmob.windad.rewardedVideo;

public class WindRewardInfo {

    private final boolean complete;

    WindRewardInfo(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
