package com.spotify.mobile.android.spotlets.eventshub.model;

/** Which part of the concerts page an event belongs to. */
public enum SourceType {
    TOP, MIDDLE, BOTTOM
}
