/*
 * Builds its views in code, then wires together a MotionDetector for the link, a
 * MotionTempoController that drives this activity through TempoUi, and a TempoStore over the
 * preferences cache. Detector events reach the controller through three listener adapters, and the
 * controller calls back into the setters here to show the state and the tempo. A tempo leaves the
 * activity either through moveToPlayer, which stores it and starts the detector with it, or
 * through the play button. openUri then launches the link and closes this screen.
 */
package com.spotify.mobile.android.spotlets.running.auto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.EventLogger;
import unnamed.HostActivity;
import unnamed.IntentFactory2;
import unnamed.LinkUri;
import unnamed.MotionDetector;
import unnamed.MotionStateLogger;
import unnamed.MotionTempoController;
import unnamed.MotionTempoControllerSensorListener;
import unnamed.MotionTempoControllerUriListener;
import unnamed.MotionTempoControllerViewListener;
import unnamed.PreferencesProvider2;
import unnamed.R;
import unnamed.ServiceLocator;
import unnamed.TempoStore;
import unnamed.TempoUi;

/**
 * Running: detects the runner's tempo from the step tracker and then opens the running link at
 * that tempo (started by TempoLauncher with the link's base URI and the username). Shows the
 * detection state, the tempo, and a play button that opens the link at the last stored tempo.
 */
public class TempoDetectionActivity extends HostActivity implements TempoUi {
    public static final String EXTRA_URI = "uri";
    public static final String EXTRA_USERNAME = "username";

    private MotionDetector detector;
    private MotionTempoController controller;
    private TempoStore tempoStore;
    private LinearLayout root;
    private TextView titleView;
    private TextView iconView;
    private TextView tempoView;
    private Button playButton;

    public static Intent createIntent(Context context, String uri, String username) {
        Intent intent = new Intent(context, TempoDetectionActivity.class);
        intent.putExtra(EXTRA_URI, uri);
        intent.putExtra(EXTRA_USERNAME, username);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uri = getIntent().getStringExtra(EXTRA_URI);
        String username = getIntent().getStringExtra(EXTRA_USERNAME);
        this.root = new LinearLayout(this);
        this.root.setOrientation(LinearLayout.VERTICAL);
        this.root.setGravity(Gravity.CENTER);
        this.iconView = new TextView(this);
        this.titleView = new TextView(this);
        this.tempoView = new TextView(this);
        this.playButton = new Button(this);
        this.playButton.setText(R.string.running_tempo_play);
        // Hidden until the controller calls showPlayer.
        this.playButton.setVisibility(View.GONE);
        this.root.addView(this.iconView);
        this.root.addView(this.titleView);
        this.root.addView(this.tempoView);
        this.root.addView(this.playButton);
        setContentView(this.root);

        this.tempoStore = new TempoStore(ServiceLocator.get(PreferencesProvider2.class).getCache(this));
        this.detector = new MotionDetector(this, LinkUri.parse(uri));
        this.controller = new MotionTempoController(this, this.tempoStore, this.detector,
                new MotionStateLogger(username == null ? "" : username, ServiceLocator.get(EventLogger.class)));
        // Attached before initialize runs at the end of onCreate, so the detector already holds
        // all three listeners when it is initialized.
        this.detector.sensorListener = new MotionTempoControllerSensorListener(this.controller);
        this.detector.uriListener = new MotionTempoControllerUriListener(this.controller);
        this.detector.viewListener = new MotionTempoControllerViewListener(this.controller);
        this.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops detection first, then starts with the controller's tempo when one was
                // measured (above 0), otherwise with the stored tempo; for example, tempo 0 and a
                // stored 165 start at 165.
                controller.stopDetection(1);
                detector.start(controller.tempo > 0 ? controller.tempo : tempoStore.load());
            }
        });
        this.detector.initialize();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message of the controller's handler
        // before the detector is released, so no queued message runs against a destroyed activity.
        this.controller.handler.removeCallbacksAndMessages(null);
        this.detector.release();
        super.onDestroy();
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    public void moveToPlayer() {
        // Saves before starting, so on a later visit the play button can fall back to this tempo.
        this.tempoStore.save(this.controller.tempo);
        this.detector.start(this.controller.tempo);
    }

    @Override
    public void openUri(Uri uri) {
        startActivity(IntentFactory2.create(this, uri.toString()).intent);
        // Finishes after launching, so going back from the link doesn't return to detection.
        finish();
    }

    @Override
    public void setBackground(int backgroundRes) {
        this.root.setBackgroundResource(backgroundRes);
    }

    @Override
    public void setIcon(int iconRes) {
        this.iconView.setText(iconRes);
    }

    @Override
    public void setTempo(int tempo) {
        this.tempoView.setText(String.valueOf(tempo));
    }

    @Override
    public void setTitle(int titleRes) {
        this.titleView.setText(titleRes);
    }

    @Override
    public void setVisible(boolean visible) {
        // INVISIBLE keeps the tempo's space in the layout, so the other views don't shift.
        this.tempoView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showPlayer() {
        this.playButton.setVisibility(View.VISIBLE);
    }

    public final TextView getTitleView() {
        return this.titleView;
    }
}
