package com.spotify.music.spotlets.radio.model;

/**
 * Feedback given on the playing track: none, liked (RATED), disliked (THUMB_DOWN), or banned
 * (BAN while the ban is requested, BANNED once the track is banned).
 */
public enum FeedbackState {
    NONE,
    RATED,
    THUMB_DOWN,
    BAN,
    BANNED
}
