package com.spotify.music.spotlets.onboarding.taste;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.spotify.android.flags.Flags;

import unnamed.NftTastePickerFragment;
import unnamed.ScreenFragment;

/**
 * The taste onboarding screen, under a toolbar: it hosts the taste picker; the user makes the picks that shape the home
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
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title == null ? "" : title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, NftTastePickerFragment.newInstance(
                    getIntent().<Flags>getParcelableExtra(ScreenFragment.ARG_FLAGS))).commit();
        }
        setResult(RESULT_CANCELED);
    }
}
