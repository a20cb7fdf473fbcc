package com.spotify.mobile.android.spotlets.player.autoplay;

import android.os.Bundle;
import android.widget.TextView;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.Clock;
import unnamed.EventLogger3;
import unnamed.HostActivity;
import unnamed.MusicApplication;

/** Tells the user that autoplay continued the music; in its plainest form it shows its title. */
public class AutoplayNotificationDialogActivity extends HostActivity {
    public Clock clock;
    public EventLogger3 eventLogger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
