package com.spotify.mobile.android.connect.discovery;

/** How a device discoverer finds its devices. */
public enum DiscoveryTechnology {
    SMART_VIEW,
    CAST
}
