package com.spotify.music.spotlets.update;

import android.app.IntentService;
import android.content.Intent;

import com.spotify.android.flags.Flags;

import unnamed.ServiceComponents;

/**
 * Checks whether the user should be asked to update the app. No update server is reachable from
 * this build, so the check never finds a newer version and never shows the update screen.
 */
public class UpdateCheckerService extends IntentService {
    static final String UPDATE_NAG_ACTIVITY = "com.spotify.music.spotlets.update.UpdateNagActivity";

    public Flags flags;

    public UpdateCheckerService() {
        super("UpdateCheckerService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponents.create(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (isUpdateAvailable()) {
            // Named, not referenced: the nag screen belongs to the activity graph, this service doesn't.
            startActivity(new Intent().setClassName(this, UPDATE_NAG_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Whether a newer version is out: never, without an update server. */
    protected boolean isUpdateAvailable() {
        return false;
    }
}
