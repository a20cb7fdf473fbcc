package com.spotify.mobile.android.ui.activity.upsell.autotrial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model.ContextPlayerStrategyModel;
import dagger.android.DispatchingAndroidInjector;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.AutoTrialHost;
import unnamed.HostActivity;
import unnamed.MusicApplication;

/** Offers the automatic premium trial: shows the trial dialog (AutoTrialHost) for the context to play. */
public class AutoTrialActivity extends HostActivity {
    /** The context to play once the trial runs, and the index of the track to start it with. */
    public static final String EXTRA_CONTEXT_URI = "context_uri";
    public static final String EXTRA_SKIP_TO_TRACK = "skip_to_track";
    static final String DIALOG_TAG = "auto_trial_dialog";
    private static final int CONTAINER_ID = 0x7f110004;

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
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        if (savedInstanceState == null) {
            // The trial dialog (AutoTrialHost and its presenter) for the context to play; the trial's
            // player (AutoTrialPlayerService) plays that context while the dialog waits.
            String contextUri = getIntent().getStringExtra(EXTRA_CONTEXT_URI);
            getSupportFragmentManager().beginTransaction().add(CONTAINER_ID,
                    AutoTrialHost.newInstance(contextUri, contextUri), DIALOG_TAG).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
        if (dialog instanceof AutoTrialHost && ((AutoTrialHost) dialog).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
