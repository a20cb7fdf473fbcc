package com.spotify.music.spotlets.slate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.spotify.music.spotlets.slate.model.SlateModalViewModel;

import dagger.android.DispatchingAndroidInjector;
import unnamed.HostActivity;
import unnamed.LayoutViewFactory;
import unnamed.LoggingContext2;
import unnamed.SlateModalHost;
import unnamed.SlateModals;

/**
 * A modal slate over the app (for example the explicit-content notice): it shows the view model
 * it was started with, laid out by its graph; either button dismisses it.
 */
public class SlateModalActivity extends HostActivity implements SlateModalHost {

    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public SlateModalViewModel viewModel;
    public LayoutViewFactory layoutViewFactory;

    public static Intent createIntent(Context context, SlateModalViewModel viewModel) {
        return new Intent(context, SlateModalActivity.class).putExtra(SlateModalViewModel.EXTRA, viewModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SlateModals.inject(this);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.addView(layoutViewFactory.inflate(LayoutInflater.from(this), root));
        setContentView(root);
    }

    @Override
    public LoggingContext2 getLoggingContext() {
        return LoggingContext2.create("slate-modal");
    }
}
