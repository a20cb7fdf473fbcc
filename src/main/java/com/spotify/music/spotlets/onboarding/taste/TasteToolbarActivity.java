package com.spotify.music.spotlets.onboarding.taste;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The taste onboarding screen, under a toolbar: the user confirms the picks that shape the home
 * page and returns with RESULT_OK (the caller then refreshes its page); back returns
 * RESULT_CANCELED. The caller's arguments ride along as the intent's extras.
 */
public class TasteToolbarActivity extends FragmentActivity {
    /** The screen's title, from the arguments the caller passes. */
    public static final String EXTRA_TITLE = "title";

    public static Intent createIntent(Context context, Bundle arguments) {
        Intent intent = new Intent(context, TasteToolbarActivity.class);
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        titleView.setText(title == null ? "" : title);
        root.addView(titleView);
        Button doneButton = new Button(this);
        doneButton.setText(android.R.string.ok);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        root.addView(doneButton);
        setContentView(root);
        setResult(RESULT_CANCELED);
    }
}
