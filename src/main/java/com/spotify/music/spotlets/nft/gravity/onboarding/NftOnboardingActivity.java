package com.spotify.music.spotlets.nft.gravity.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.spotify.android.flags.Flags;

import unnamed.HostActivity;

/**
 * The free-tier onboarding: the user picks what they like (the taste and swipe screens are its
 * fragments) and returns with RESULT_OK, after which the home page reloads. A returning user
 * (EXTRA_RETURNING) goes through it again from the home page.
 */
public class NftOnboardingActivity extends HostActivity {
    public static final String EXTRA_FLAGS = "FlagsArgumentHelper.Flags";
    public static final String EXTRA_RETURNING = "returning";

    public static Intent createIntent(Context context, Flags flags) {
        Intent intent = new Intent(context, NftOnboardingActivity.class);
        intent.putExtra(EXTRA_FLAGS, flags);
        return intent;
    }

    /** Same as createIntent. */
    public static Intent intent(Context context, Flags flags) {
        return createIntent(context, flags);
    }

    public static Intent intentForReturning(Context context, Flags flags, boolean returning) {
        return createIntent(context, flags).putExtra(EXTRA_RETURNING, returning);
    }

    public boolean isReturning() {
        return getIntent().getBooleanExtra(EXTRA_RETURNING, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        root.addView(done);
        setContentView(root);
        setResult(RESULT_CANCELED);
    }
}
