/*
 * createIntent puts the showcase into an extra and attaches the flags. onCreate reads the showcase
 * back and adds a ShowcaseFragment tagged "showcase" to the content view. onBackPressed looks up
 * the fragment by that same tag and lets it handle the back press first.
 */
package com.spotify.music.spotlets.mo.showcase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.spotify.android.flags.Flags;

import unnamed.FlagsHelper;
import unnamed.HostActivity;
import unnamed.ShowcaseFragment;

/**
 * Shows one showcase full screen (ShowcaseFragment) and finishes with the result its buttons
 * give (RESULT_OK for the primary button), returning the showcase's result intent.
 */
public class MoShowcaseActivity extends HostActivity {
    /**
     * createIntent and onCreate both use this key, so it must match in both places.
     */
    private static final String EXTRA_SHOWCASE = "showcase";

    public static Intent createIntent(Context context, MoShowcase showcase, Flags flags) {
        Intent intent = new Intent(context, MoShowcaseActivity.class);
        intent.putExtra(EXTRA_SHOWCASE, showcase);
        FlagsHelper.setFlags(intent, flags);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoShowcase showcase = getIntent().getParcelableExtra(EXTRA_SHOWCASE);
        // With no showcase in the intent there is nothing to show, so the activity finishes and
        // returns before any fragment transaction.
        if (showcase == null) {
            finish();
            return;
        }
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ShowcaseFragment.newInstance(showcase, FlagsHelper.getFlags(this)), "showcase")
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // The tag must match the one used when the fragment was added in onCreate.
        ShowcaseFragment fragment = (ShowcaseFragment) getSupportFragmentManager().findFragmentByTag("showcase");
        // The default back handling runs when the fragment is absent or returns false from
        // onBackPressed.
        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
