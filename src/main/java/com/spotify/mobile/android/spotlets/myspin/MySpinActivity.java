package com.spotify.mobile.android.spotlets.myspin;

import android.os.Bundle;

import unnamed.HostActivity;
import unnamed.MySpinConnectionManager;
import unnamed.MySpinSettings;
import unnamed.NavigationObservableHolder;
import unnamed.OfflineWebCache;
import unnamed.Schedulers;
import unnamed.StartupTimer;

/**
 * The screen shown while a phone is projected to a car head unit. Its members are injected by the
 * activity component (MySpinActivityMembersInjector); it then shows an empty host screen.
 */
public class MySpinActivity extends HostActivity {
    public OfflineWebCache offlineWebCache;
    public Schedulers schedulers;
    public NavigationObservableHolder navigationObservableHolder;
    public MySpinConnectionManager connectionManager;
    public MySpinSettings settings;
    public StartupTimer startupTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
