/*
 * Collects a mix name in a single-line edit field prefilled from the launching intent, with an OK
 * button that hands the field's text to submit. submit trims the text. A blank result marks the
 * field with an error and leaves the activity open. Any other name is logged as a rename intent
 * for the mix URI, returned under EXTRA_NAME with RESULT_OK, and the activity finishes. Callers
 * start it with createIntent and read the reply with getName.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;

import unnamed.HostActivity;

/**
 * Asks for a mix's name: an edit field (holding the current name) and a button. The chosen name,
 * trimmed and not empty, comes back as the result (read it with getName). One class for the
 * packages the callers name.
 */
public class AssistedCurationNamingActivity extends HostActivity {

    public static final String EXTRA_MIX_URI = "mix-uri";
    /**
     * Key used both for the starting name passed in and for the trimmed name passed back.
     */
    public static final String EXTRA_NAME = "name";

    public AssistedCurationLogger logger;
    public Object presenter;
    EditText nameField;
    Button saveButton;

    public static Intent createIntent(Context context, String mixUri, String name) {
        return new Intent(context, AssistedCurationNamingActivity.class).putExtra(EXTRA_MIX_URI, mixUri).putExtra(EXTRA_NAME, name);
    }

    public static String getName(Intent result) {
        // A null result intent gives null instead of a NullPointerException.
        return result == null ? null : result.getStringExtra(EXTRA_NAME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        unnamed.AssistedCurationActivityInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (logger == null) {
            logger = new AssistedCurationLogger(null, "assisted_curation_naming", getIntent().getStringExtra(EXTRA_MIX_URI));
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        nameField = new EditText(this);
        nameField.setSingleLine(true);
        nameField.setText(getIntent().getStringExtra(EXTRA_NAME));
        saveButton = new Button(this);
        saveButton.setText(android.R.string.ok);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit(nameField.getText().toString());
            }
        });
        layout.addView(nameField);
        layout.addView(saveButton);
        setContentView(layout);
    }

    /** An empty (or blank) name is refused and keeps the dialog open. */
    boolean submit(String name) {
        // Null counts as blank; for example "  Road trip " becomes "Road trip" and is what gets
        // returned, while "   " trims to "" and is refused.
        String trimmed = name == null ? "" : name.trim();
        if (TextUtils.isEmpty(trimmed)) {
            // A single-space message is enough to show the field's error marker.
            nameField.setError(" ");
            return false;
        }
        logger.logUserIntent(getIntent().getStringExtra(EXTRA_MIX_URI), AssistedCurationLogger.UserIntent.RENAME);
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_NAME, trimmed));
        finish();
        return true;
    }
}
