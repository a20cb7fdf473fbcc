/*
 * Injects its dependencies and then shows only the activity's title as a single text view.
 */
package com.spotify.music.spotlets.onboarding.mft.notification;

import android.os.Bundle;
import android.widget.TextView;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.HostActivity;
import unnamed.MusicApplication;
import unnamed.PlaybackQueue;

/** Shows an onboarding notification; in its plainest form it shows its title. */
public class OnboardingNotificationActivity extends HostActivity {
    public PlaybackQueue playbackQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so playbackQueue is set before the host's own
        // setup.
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        // The text is the activity's title, not an intent extra.
        title.setText(getTitle());
        setContentView(title);
    }
}
