package com.spotify.mobile.android.spotlets.connect.picker.education.model;

/** What an education item of the device picker explains. */
public enum EducationType {
    CONNECT,
    TV,
    SPEAKERS
}
