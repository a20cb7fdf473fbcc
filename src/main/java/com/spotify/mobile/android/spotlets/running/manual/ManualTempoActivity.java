/*
 * Builds its views in code and hands all tempo logic to a TempoPresenterImpl. The presenter gets
 * this activity as its TempoView, along with a TempoSelector, a MotionDetector for the link and a
 * TempoStore over the preferences cache. Button clicks call the presenter, and the presenter calls
 * back through the TempoView methods here. Presenter state follows the activity's saved-state and
 * destroy callbacks.
 */
package com.spotify.mobile.android.spotlets.running.manual;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.HostActivity;
import unnamed.IntentFactory2;
import unnamed.LinkUri;
import unnamed.MotionDetector;
import unnamed.PreferencesProvider2;
import unnamed.R;
import unnamed.ServiceLocator;
import unnamed.TempoPresenterImpl;
import unnamed.TempoSelector;
import unnamed.TempoStore;
import unnamed.TempoView;

/**
 * Running: the runner picks a tempo by hand (steps of 5 between 140 and 190, starting from the
 * last one used) and starts the running link at that tempo.
 */
public class ManualTempoActivity extends HostActivity implements TempoView {
    public static final String EXTRA_URI = "uri";
    public static final String EXTRA_USERNAME = "username";

    private TempoPresenterImpl presenter;
    private TextView tempoView;
    private Button downButton;
    private Button upButton;
    private Button playButton;

    public static Intent createIntent(Context context, LinkUri uri, String username) {
        Intent intent = new Intent(context, ManualTempoActivity.class);
        // Only the link's string form travels in the intent; onCreate parses it back with
        // LinkUri.parse.
        intent.putExtra(EXTRA_URI, uri.toUriString());
        intent.putExtra(EXTRA_USERNAME, username);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText(R.string.running_tempo_manual_title);
        this.tempoView = new TextView(this);
        this.downButton = new Button(this);
        this.downButton.setText("-");
        this.upButton = new Button(this);
        this.upButton.setText("+");
        this.playButton = new Button(this);
        this.playButton.setText(R.string.running_tempo_play);
        root.addView(title);
        root.addView(this.tempoView);
        root.addView(this.downButton);
        root.addView(this.upButton);
        root.addView(this.playButton);
        setContentView(root);

        // Built over the same preferences cache that the detection screen's TempoStore uses.
        TempoStore tempoStore = new TempoStore(ServiceLocator.get(PreferencesProvider2.class).getCache(this));
        MotionDetector detector = new MotionDetector(this, LinkUri.parse(getIntent().getStringExtra(EXTRA_URI)));
        this.presenter = new TempoPresenterImpl(this, new TempoSelector(), detector, tempoStore);
        // Clicks go straight to the presenter: + calls start, - calls stop and play calls resume.
        this.upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.start();
            }
        });
        this.downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.stop();
            }
        });
        this.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.resume();
            }
        });
        // Runs last, after the presenter and the listeners exist; savedInstanceState is null on a
        // first launch, and the presenter receives it as is.
        this.presenter.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter add its state to the same bundle that restoreState reads in onCreate
        // after the activity is recreated.
        this.presenter.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter release what it holds before the activity itself is torn down.
        this.presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void openUri(Uri uri) {
        startActivity(IntentFactory2.create(this, uri.toString()).intent);
    }

    @Override
    public void setControlsEnabled(boolean enabled) {
        // Each TempoView toggle maps to one button: this one enables the - button, setPlaying
        // enables the play button and setVisible enables the + button.
        this.downButton.setEnabled(enabled);
    }

    @Override
    public void setPlaying(boolean playing) {
        this.playButton.setEnabled(playing);
    }

    @Override
    public void setVisible(boolean visible) {
        this.upButton.setEnabled(visible);
    }

    @Override
    public void showPlayer() {
        // Showing the player closes this screen; openUri, by contrast, starts the link but leaves
        // the activity open.
        finish();
    }

    @Override
    public void showTempo(int tempo) {
        this.tempoView.setText(String.valueOf(tempo));
    }
}
