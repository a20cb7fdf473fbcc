package com.spotify.mobile.android.spotlets.eventshub.model;

/** A section of the concerts page. */
public enum EventSection {
    TOP, MIDDLE, BOTTOM
}
