package com.spotify.mobile.android.service;

import unnamed.CacheKey;

/**
 * The playback service's media controls client. It also names the stored setting that tells
 * whether what the user plays is posted to their social network profile.
 */
public class SpotifyRemoteControlClient {
    /** The cache key of the post-what-I-play setting (the settings row's column has the same name). */
    public static final CacheKey<Object, Boolean> POST_TO_FACEBOOK_KEY = CacheKey.of("post_to_facebook");
}
