/*
 * Builds its content in code: one FrameLayout with a fixed id holds the end card fragment, and
 * that id is also how onBackPressed finds the card again. The card is added only on a fresh start;
 * after recreation the fragment manager restores it. Fragments are injected through
 * fragmentInjector as they attach, so injection must be done before any fragment can attach.
 */
package com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import dagger.android.DispatchingAndroidInjector;
import unnamed.AutoTrialEndCards;
import unnamed.AutoTrialFragment;
import unnamed.HostActivity;
import unnamed.SectionListener;

/**
 * Shown when the automatic premium trial has ended: hosts the end card (AutoTrialFragment), which
 * offers to continue with premium or to shuffle-play. Back goes to the card first.
 */
public class AutoTrialEndCardActivity extends HostActivity {

    /**
     * Given to the container built in onCreate; the fragment transaction and onBackPressed both
     * use it to find the card.
     */
    static final int CONTAINER_ID = 0x7f110002;

    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static Intent createIntent(Context context) {
        return new Intent(context, AutoTrialEndCardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so fragments that super.onCreate restores already
        // find fragmentInjector set when onAttachFragment runs for them.
        AutoTrialEndCards.inject(this);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        // Only on a first start: a restored activity already has the card back, and adding it
        // again would put a second card in the same container.
        if (savedInstanceState == null) {
            // commitNow adds the card at once, so it is in place when onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(CONTAINER_ID, AutoTrialFragment.newInstance(), "auto_trial_end_card").commitNow();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // When no injector was supplied, fragments are attached without injection.
        if (fragmentInjector != null) {
            fragmentInjector.maybeInject(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment card = getSupportFragmentManager().findFragmentById(CONTAINER_ID);
        // The card consumes Back only if it is a SectionListener whose onBackPressed returns true;
        // otherwise the default Back handling runs.
        if (card instanceof SectionListener && ((SectionListener) card).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
