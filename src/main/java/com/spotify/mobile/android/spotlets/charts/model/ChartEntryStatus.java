package com.spotify.mobile.android.spotlets.charts.model;

/**
 * How a chart entry moved since the previous chart (the "status" format attribute of a chart
 * track, written in lower case: "up", "down", "equal", "new").
 */
public enum ChartEntryStatus {
    UP, DOWN, EQUAL, NEW
}
