package com.spotify.mobile.android.spotlets.swipedw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.CacheKey;
import unnamed.HostActivity;
import unnamed.SwipeDiscoverWeeklyFragment;

/**
 * Shows the swipeable card stack of sample tracks (the weekly discovery playlist's swipe page).
 * ENABLED_KEY is the preference that turns the swipe entry on.
 */
public class SwipeDiscoverWeeklyActivity extends HostActivity {

    public static final CacheKey<Object, Boolean> ENABLED_KEY = CacheKey.create("swipe_discover_weekly_enabled");

    public static Intent createIntent(Context context) {
        return new Intent(context, SwipeDiscoverWeeklyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, SwipeDiscoverWeeklyFragment.newInstance()).commitAllowingStateLoss();
        }
    }
}
