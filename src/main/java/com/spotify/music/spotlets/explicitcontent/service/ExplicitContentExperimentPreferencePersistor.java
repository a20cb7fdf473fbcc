package com.spotify.music.spotlets.explicitcontent.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ExplicitContentPreferences;

/**
 * Stores the explicit-content setting that the account's settings deliver (the "allowed" extra of
 * the broadcast) in the app's preferences, where the explicit-content gate reads it.
 */
public class ExplicitContentExperimentPreferencePersistor extends BroadcastReceiver {

    public static final String ACTION = "com.spotify.music.spotlets.explicitcontent.PERSIST";
    public static final String EXTRA_ALLOWED = "allowed";

    public ExplicitContentPreferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_ALLOWED)) {
            return;
        }
        if (preferences == null) {
            preferences = unnamed.ServiceLocator.get(ExplicitContentPreferences.class);
        }
        preferences.setAllowed(intent.getBooleanExtra(EXTRA_ALLOWED, true));
    }
}
