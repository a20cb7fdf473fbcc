/*
 * Hosts the network stats screen, choosing limit mode from the launching intent. onCreate injects
 * the activity, then on first creation only puts a NetworkStatsPresenter built for that mode into
 * the content view. fragmentInjector, set by injection, is handed out to fragments.
 */
package com.spotify.music.spotlets.nft.gravity.networkstats.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import unnamed.HostActivity;
import unnamed.InjectableDialogFragment;
import unnamed.MusicApplication;
import unnamed.NetworkStatsOnboardingMembersInjector;
import unnamed.NetworkStatsPresenter;

/**
 * Shows the app's mobile data usage and, in limit mode (EXTRA_LIMIT_MODE, or opened with the
 * network-stats limit link), lets the user set a monthly data limit. It builds its own graph,
 * which also injects its screen.
 */
public class NetworkStatsOnboardingActivity extends HostActivity implements InjectableDialogFragment.FragmentInjectorHost {
    public static final String EXTRA_LIMIT_MODE = "limit_mode";
    static final String LIMIT_LINK_SUFFIX = ":network-stats:limit";

    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static Intent createIntent(Context context, boolean limitMode) {
        return new Intent(context, NetworkStatsOnboardingActivity.class).putExtra(EXTRA_LIMIT_MODE, limitMode);
    }

    /**
     * A data URI wins over the extra: a URI ending in :network-stats:limit gives true, and any
     * other URI gives false even when EXTRA_LIMIT_MODE is true. Without a URI the extra decides,
     * defaulting to false.
     */
    boolean isLimitMode() {
        Intent intent = getIntent();
        if (intent.getData() != null) {
            return intent.getData().toString().endsWith(LIMIT_LINK_SUFFIX);
        }
        return intent.getBooleanExtra(EXTRA_LIMIT_MODE, false);
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so the injector exists when restored fragments ask for
        // it.
        NetworkStatsOnboardingMembersInjector.inject(MusicApplication.component(this), this);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the presenter itself; adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, NetworkStatsPresenter.newInstance(isLimitMode()))
                    .commit();
        }
    }
}
