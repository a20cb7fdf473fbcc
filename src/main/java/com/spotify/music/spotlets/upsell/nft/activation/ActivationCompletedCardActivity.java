/*
 * Confirms a completed premium activation with a plain screen that shows only the activity's
 * title.
 */
package com.spotify.music.spotlets.upsell.nft.activation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;
import dagger.android.DispatchingAndroidInjector;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.HostActivity;
import unnamed.MusicApplication;

/** Confirms a completed premium activation; in its plainest form it shows its title. */
public class ActivationCompletedCardActivity extends HostActivity {
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set while
        // HostActivity's own creation runs.
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        // getTitle is the activity's title, by default its label, so the screen's text comes from
        // there.
        title.setText(getTitle());
        setContentView(title);
    }
}
