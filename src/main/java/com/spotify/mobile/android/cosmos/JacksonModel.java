package com.spotify.mobile.android.cosmos;

/** Marks a value class that is read from and written to the core's JSON with Jackson. */
public interface JacksonModel {
}
