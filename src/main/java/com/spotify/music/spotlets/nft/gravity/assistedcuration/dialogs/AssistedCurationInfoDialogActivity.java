/*
 * Builds its view in code: a message above an OK button in a vertical layout. onCreate runs
 * injection before anything else, and if no logger was injected it makes a fallback one with the
 * mix URI from the launching intent. The button logs a close for that same URI and then finishes
 * the activity, so callers only need createIntent to start it.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;

import unnamed.HostActivity;

/**
 * Tells the user that the mix is saved as a playlist of theirs, with a button that closes it (and
 * logs the close).
 */
public class AssistedCurationInfoDialogActivity extends HostActivity {

    /**
     * Key shared by createIntent and the two reads of the intent below; a missing extra reads back
     * as null.
     */
    public static final String EXTRA_MIX_URI = "mix-uri";

    public AssistedCurationLogger logger;
    TextView message;
    Button closeButton;

    public static Intent createIntent(Context context, String mixUri) {
        return new Intent(context, AssistedCurationInfoDialogActivity.class).putExtra(EXTRA_MIX_URI, mixUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        unnamed.AssistedCurationActivityInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Whatever injection set is kept; only a logger that is still null gets replaced.
        if (logger == null) {
            logger = new AssistedCurationLogger(null, "assisted_curation_info", getIntent().getStringExtra(EXTRA_MIX_URI));
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(this);
        message.setText("Your mix is saved in your playlists.");
        closeButton = new Button(this);
        closeButton.setText(android.R.string.ok);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logger.logClose(getIntent().getStringExtra(EXTRA_MIX_URI));
                finish();
            }
        });
        layout.addView(message);
        layout.addView(closeButton);
        setContentView(layout);
    }
}
