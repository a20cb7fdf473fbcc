package com.spotify.music.spotlets.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import rx.Subscription;
import rx.functions.Action1;

import unnamed.FragmentBase;
import unnamed.HostActivity;
import unnamed.R;
import unnamed.VoiceComponent;
import unnamed.VoiceInteractionViewModel;
import unnamed.VoiceRequestView;
import unnamed.VoiceSessionStore;

/**
 * Listens for what the user says and does it: its listening part (VoiceRequestView, with the
 * device's speech recognizer) searches for what was heard, or does the command the speech service
 * understood. While listening it shows what it hears so far; when nothing was understood (or the
 * microphone may not be used) it says so and offers to try again. It closes once its session is
 * done. The screen and its listening part are injected from a voice component of their own.
 */
public class VoiceInteractionActivity extends HostActivity implements FragmentBase.ComponentSource {
    private static final String TAG_REQUEST = "voice_request";

    public VoiceInteractionViewModel viewModel;

    private VoiceComponent component;
    private Subscription sessions;

    public static Intent createIntent(Context context) {
        return new Intent(context, VoiceInteractionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component comes first: a listening part restored by super.onCreate injects itself
        // from it.
        component = VoiceComponent.create(this);
        component.inject(this);
        super.onCreate(savedInstanceState);
        if (getSupportFragmentManager().findFragmentByTag(TAG_REQUEST) == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, VoiceRequestView.newInstance(), TAG_REQUEST).commitNow();
        }
        sessions = viewModel.sessions().subscribe(new Action1<VoiceSessionStore.Session>() {
            @Override
            public void call(VoiceSessionStore.Session session) {
                if (session.state == VoiceSessionStore.State.DONE && !isFinishing()) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (sessions != null) {
            sessions.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public Object getFragmentComponent() {
        return component;
    }

    /** The text shown now: listening, what was heard, or why nothing was. */
    public CharSequence getStatusText() {
        return ((TextView) findViewById(R.id.voice_status)).getText();
    }
}
