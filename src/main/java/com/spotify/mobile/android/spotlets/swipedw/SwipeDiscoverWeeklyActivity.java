package com.spotify.mobile.android.spotlets.swipedw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import unnamed.CacheKey;
import unnamed.HostActivity;
import unnamed.SwipeDiscoverWeeklyFragment;
import unnamed.SwipeDiscoverWeeklyInjection;

/**
 * Shows the swipeable card stack of sample tracks (the weekly discovery playlist's swipe page).
 * ENABLED_KEY is the preference that turns the swipe entry on.
 */
public class SwipeDiscoverWeeklyActivity extends HostActivity {

    public static final CacheKey<Object, Boolean> ENABLED_KEY = CacheKey.create("swipe_discover_weekly_enabled");
    public static final String EXTRA_DISCOVER_WEEKLY_URI = "discover-weekly-uri";
    public static final String EXTRA_FAVORITES_URI = "favorites-playlist-uri";

    public static Intent createIntent(Context context) {
        return new Intent(context, SwipeDiscoverWeeklyActivity.class);
    }

    /** The swipe page over a weekly playlist, saving liked tracks to the favorites playlist. */
    public static Intent createIntent(Context context, String discoverWeeklyUri, String favoritesUri) {
        return createIntent(context).putExtra(EXTRA_DISCOVER_WEEKLY_URI, discoverWeeklyUri).putExtra(EXTRA_FAVORITES_URI, favoritesUri);
    }

    /** The page's graph (SwipeDiscoverWeeklyInjection) fills it as it attaches. */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        SwipeDiscoverWeeklyInjection.inject(this, fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment page = SwipeDiscoverWeeklyFragment.newInstance();
            if (getIntent().getExtras() != null) {
                page.getArguments().putAll(getIntent().getExtras());
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, page).commitAllowingStateLoss();
        }
    }
}
