/*
 * Injects the activity through its activity graph, then shows the activity's title as the entire
 * screen in a plain text view.
 */
package com.spotify.music.spotlets.nft.gravity.onboarding.artistpicker;

import android.os.Bundle;
import android.widget.TextView;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.ArtistPickerNavigator;
import unnamed.HostActivity;
import unnamed.MusicApplication;

/** Lets a new user pick artists; in its plainest form it shows its title. */
public class ArtistPickerActivity extends HostActivity {
    public ArtistPickerNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so the fields are set before the base activity's setup
        // runs.
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
