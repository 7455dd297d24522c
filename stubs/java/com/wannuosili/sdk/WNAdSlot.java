/* Stand-in for the WN ad SDK's com.wannuosili.sdk.WNAdSlot: what a rewarded video request asks for (slot, orientation, user, extra). */
package com.wannuosili.sdk;

public class WNAdSlot {

    String slotId;
    int orientation;
    String userId;
    String mediaExtra;

    public static class Builder {

        private final WNAdSlot slot = new WNAdSlot();

        public Builder setSlotId(String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setUserId(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public WNAdSlot build() {
            return slot;
        }
    }
}
