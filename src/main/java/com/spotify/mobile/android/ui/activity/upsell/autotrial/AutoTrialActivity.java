package com.spotify.mobile.android.ui.activity.upsell.autotrial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;
import dagger.android.DispatchingAndroidInjector;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.HostActivity;
import unnamed.MusicApplication;

/** Offers the automatic premium trial; in its plainest form it shows its title. */
public class AutoTrialActivity extends HostActivity {
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
