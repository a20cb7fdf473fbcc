package com.spotify.mobile.android.spotlets.share;

import com.spotify.android.flags.Flags;

import unnamed.FeatureFlagKeys;

/**
 * Reads the share flow variation from the flags.
 */
public final class ShareFlagsHelper {

    private ShareFlagsHelper() {
    }

    /**
     * The variation named by the share-flow-variation flag; fallback when flags are missing or the
     * value names no variation.
     */
    public static ShareFlagsHelper$ShareFlowVariation getShareFlowVariation(Flags flags, ShareFlagsHelper$ShareFlowVariation fallback) {
        if (flags == null) {
            return fallback;
        }
        String value = flags.get(FeatureFlagKeys.SHARE_FLOW_VARIATION);
        if (value != null) {
            for (ShareFlagsHelper$ShareFlowVariation variation : ShareFlagsHelper$ShareFlowVariation.values()) {
                if (variation.name().equalsIgnoreCase(value.trim())) {
                    return variation;
                }
            }
        }
        return fallback;
    }
}
