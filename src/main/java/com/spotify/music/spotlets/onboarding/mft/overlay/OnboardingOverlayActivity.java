/*
 * Hosts one overlay fragment built from four string extras that createIntent packs. Injection runs
 * first, the result defaults to RESULT_CANCELED, the fragment is added only on the first create,
 * and every attaching fragment is offered to the fragment injector.
 */
package com.spotify.music.spotlets.onboarding.mft.overlay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import unnamed.HostActivity;
import unnamed.OnboardingOverlayFragment;

/**
 * Shows one onboarding overlay (OnboardingOverlayFragment) over a translucent screen. The result is
 * RESULT_OK once the user dismissed it, RESULT_CANCELED when they left with back.
 */
public class OnboardingOverlayActivity extends HostActivity {
    public static final String EXTRA_ID = "overlay_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_IMAGE = "image_uri";
    static final String TAG_OVERLAY = "onboarding_overlay";

    /**
     * Set by the injector in onCreate and used in onAttachFragment to inject fragments.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static Intent createIntent(Context context, String overlayId, String title, String message, String imageUri) {
        return new Intent(context, OnboardingOverlayActivity.class)
                .putExtra(EXTRA_ID, overlayId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_IMAGE, imageUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because fragments restored there attach at once and
        // onAttachFragment needs fragmentInjector set to inject them.
        unnamed.OnboardingOverlayActivityInjector.create(this).inject(this);
        super.onCreate(savedInstanceState);
        // Set up front, so leaving before any later setResult reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        // On recreation the fragment manager restores the overlay itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, OnboardingOverlayFragment.newInstance(
                            intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_TITLE),
                            intent.getStringExtra(EXTRA_MESSAGE), intent.getStringExtra(EXTRA_IMAGE)), TAG_OVERLAY)
                    .commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A fragment that attaches while no injector is set is left uninjected instead of failing.
        if (fragmentInjector != null) {
            fragmentInjector.maybeInject(fragment);
        }
    }
}
