/*
 * Opens MySpinActivity and at once finishes itself, so this activity shows nothing of its own and
 * is gone when the user comes back.
 */
package com.spotify.mobile.android.spotlets.myspin;

import android.content.Intent;
import android.os.Bundle;

import unnamed.FeatureFlags;
import unnamed.HostActivity;

/** Starts the car projection screen (MySpinActivity) and finishes. */
public class MySpinBootstrapActivity extends HostActivity {
    public FeatureFlags featureFlags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MySpinActivity.class));
        finish();
    }
}
