package com.spotify.mobile.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import dagger.android.DispatchingAndroidInjector;
import unnamed.HostActivity;
import unnamed.InjectableDialogFragment;
import unnamed.LoggingContext2;
import unnamed.LoggingContextSource;
import unnamed.PlayerActivityInjection;
import unnamed.PlayerPageFragment;
import unnamed.R;

/**
 * The player screen of the player activity graph (PlayerActivityComponent): injected when it is
 * created, it shows the player page and injects the fragments it hosts through the graph.
 */
public class PlayerActivity extends HostActivity
        implements LoggingContextSource, InjectableDialogFragment.FragmentInjectorHost {
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static Intent createIntent(Context context) {
        return new Intent(context, PlayerActivity.class);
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
                    .replace(R.id.container, new PlayerPageFragment())
                    .commitNow();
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
