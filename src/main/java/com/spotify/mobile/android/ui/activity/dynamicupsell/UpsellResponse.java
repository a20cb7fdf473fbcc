package com.spotify.mobile.android.ui.activity.dynamicupsell;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The creatives an upsell fetch returned, keyed by the ad slot they are for. */
public final class UpsellResponse {
    private final Map<String, CreativeViewModel> creatives;

    public UpsellResponse(Map<String, CreativeViewModel> creatives) {
        this.creatives = Collections.unmodifiableMap(new HashMap<String, CreativeViewModel>(creatives));
    }

    public Map<String, CreativeViewModel> getCreatives() {
        return creatives;
    }
}
