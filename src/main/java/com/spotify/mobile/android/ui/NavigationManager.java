package com.spotify.mobile.android.ui;

import android.app.Activity;

import unnamed.IntentFactory2;

/** Opens links from an activity: the screen of the main activity for the link. */
public class NavigationManager {
    private final Activity activity;

    public NavigationManager(Activity activity) {
        this.activity = activity;
    }

    /** Shows the screen of the link uri. */
    public void navigate(String uri) {
        activity.startActivity(IntentFactory2.create(activity, uri).intent);
    }
}
