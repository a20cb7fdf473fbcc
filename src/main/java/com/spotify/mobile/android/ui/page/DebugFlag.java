package com.spotify.mobile.android.ui.page;

/**
 * Switches for debug builds: each one names a part of the app whose debug behaviour (test
 * endpoints, verbose logs, experiment hosts) can be turned on. All are off in a normal run.
 * Short names are kept as their own constants.
 */
public enum DebugFlag {
    ARTIST_HEADER,
    ASSISTED_CURATION_PREVIEWS,
    ASSISTED_CURATION_SEARCH,
    CLASSIC_CURATION,
    CURATION_ADD_TO_MIX,
    CURATION_RECOMMENDATIONS,
    CURATION_SEARCH,
    DEFAULT,
    HUBS_DEBUG,
    HUBS_VERBOSE,
    NFT_EXPERIMENTS,
    PLAYLIST_PAGE,
    PROFILE_PAGE,
    PROMOTED_TRACK_ADS,
    RUNNING_SETUP,
    SIGNUP_ENDPOINT,
    SPONSORSHIP,
    UPDATE_MIX_ON_NAMING,
    A,
    B,
    D;

    /** Whether the switch is on; every switch is off unless a debug setting turns it on. */
    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean on) {
        enabled = on;
    }
}
