package com.spotify.mobile.android.ui.activity.upsell.autotrial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model.ContextPlayerStrategyModel;
import dagger.android.DispatchingAndroidInjector;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.HostActivity;
import unnamed.MusicApplication;

/** Offers the automatic premium trial; in its plainest form it shows its title. */
public class AutoTrialActivity extends HostActivity {
    /** The context to play once the trial runs, and the index of the track to start it with. */
    public static final String EXTRA_CONTEXT_URI = "context_uri";
    public static final String EXTRA_SKIP_TO_TRACK = "skip_to_track";

    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /** The trial dialog for a play that waits on the trial: it carries the context to play. */
    public static Intent newIntent(Context context, ContextPlayerStrategyModel model) {
        Intent intent = new Intent(context, AutoTrialActivity.class);
        if (model != null && model.playerContext != null) {
            intent.putExtra(EXTRA_CONTEXT_URI, model.playerContext.uri());
            intent.putExtra(EXTRA_SKIP_TO_TRACK, model.skipToTrack);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
