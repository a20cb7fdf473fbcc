package com.spotify.music.spotlets.churnlockedstate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;

import unnamed.FlagsHelper;
import unnamed.HostActivity;
import unnamed.R;

/**
 * Tells a user whose premium has lapsed that the premium-only content is locked. "Continue"
 * answers RESULT_UNLOCKED (the app goes on with the free tier); leaving any other way answers
 * RESULT_CANCELED, and the caller closes the app. Nothing here restores premium.
 */
public class ChurnLockedStateActivity extends HostActivity {

    /** The result of continuing with the free tier. */
    public static final int RESULT_UNLOCKED = 1;

    public static Intent createIntent(Context context, Flags flags) {
        Intent intent = new Intent(context, ChurnLockedStateActivity.class);
        FlagsHelper.setFlags(intent, flags);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.churn_locked_state_title);
        TextView body = new TextView(this);
        body.setText(R.string.churn_locked_state_body);
        Button proceed = new Button(this);
        proceed.setText(R.string.churn_locked_state_continue);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_UNLOCKED);
                finish();
            }
        });
        layout.addView(title);
        layout.addView(body);
        layout.addView(proceed);
        setContentView(layout);
    }
}
