package com.spotify.music.spotlets.update;

import android.os.Bundle;
import android.widget.TextView;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.HostActivity;
import unnamed.MusicApplication;
import unnamed.UiState;

/** Asks the user to update the app; in its plainest form it shows its title. */
public class UpdateNagActivity extends HostActivity {
    public UiState ui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
