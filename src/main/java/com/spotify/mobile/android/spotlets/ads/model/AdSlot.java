package com.spotify.mobile.android.spotlets.ads.model;

/** The ad slots the app asks the core to fill, each with the id the core knows it by. */
public enum AdSlot {
    PREROLL("preroll"),
    STREAM("stream"),
    WATCHNOW("watchnow"),
    MIDROLL_WATCHNOW("midroll-watchnow"),
    MOBILE_SCREENSAVER("mobile-screensaver");

    private final String slotId;

    AdSlot(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    /** The slot with the given id, or null when no slot has it. */
    public static AdSlot fromSlotId(String slotId) {
        for (AdSlot slot : values()) {
            if (slot.slotId.equals(slotId)) {
                return slot;
            }
        }
        return null;
    }
}
