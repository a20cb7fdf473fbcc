package com.spotify.mobile.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import dagger.android.DispatchingAndroidInjector;
import unnamed.BackPressHandler;
import unnamed.HostActivity;
import unnamed.InjectableDialogFragment;
import unnamed.LoggingContext2;
import unnamed.LoggingContextSource;
import unnamed.PlayerActivityInjection;
import unnamed.FlagsHelper;
import unnamed.NowPlayingFragment;
import unnamed.R;

/**
 * The player screen of the player activity graph (PlayerActivityComponent): injected when it is
 * created, it shows the full-screen now playing screen (NowPlayingFragment, with the flags it was
 * opened with) and injects the fragments it hosts through the graph.
 */
public class PlayerActivity extends HostActivity
        implements LoggingContextSource, InjectableDialogFragment.FragmentInjectorHost {
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static Intent createIntent(Context context) {
        return new Intent(context, PlayerActivity.class);
    }

    public static Intent createIntent(Context context, com.spotify.android.flags.Flags flags) {
        Intent intent = createIntent(context);
        FlagsHelper.setFlags(intent, flags);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PlayerActivityInjection.inject(this);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, NowPlayingFragment.newInstance(FlagsHelper.getFlags(this), new Bundle()))
                    .commitNow();
        }
    }

    /** The now playing screen takes its members from this activity's graph (also when restored). */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof NowPlayingFragment) {
            this.fragmentInjector.inject(fragment);
        }
    }

    /** The now playing screen takes back first (it closes an open full-screen overlay). */
    @Override
    public void onBackPressed() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        if (!(shown instanceof BackPressHandler) || !((BackPressHandler) shown).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public LoggingContext2 getLoggingContext() {
        return LoggingContext2.create("player");
    }
}
