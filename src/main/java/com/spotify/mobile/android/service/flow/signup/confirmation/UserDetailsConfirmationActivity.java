package com.spotify.mobile.android.service.flow.signup.confirmation;

import android.os.Bundle;

import unnamed.EventLogger3;
import unnamed.HostActivity;

/** Asks a newly signed-up user to confirm their details; it closes when the user goes back. */
public class UserDetailsConfirmationActivity extends HostActivity {
    public EventLogger3 eventLogger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
