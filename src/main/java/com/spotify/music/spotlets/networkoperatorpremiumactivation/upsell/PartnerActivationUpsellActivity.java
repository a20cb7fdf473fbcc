package com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.spotify.cosmos.android.RxResolver;

import javax.inject.Provider;

import unnamed.CurationPageSource;
import unnamed.DefaultCurationPageSource;
import unnamed.DialogCallbacks;
import unnamed.EventLogger3;
import unnamed.HostActivity;
import unnamed.PartnerFragments;
import unnamed.SeeOfferFragment;
import unnamed.SeeOfferFragmentMembersInjector;
import unnamed.ServiceLocator;
import unnamed.SimpleEvent;

/**
 * Hosts the partner offer screens: it opens on the fragment the intent names (the offer check by
 * default), and CheckOfferFragment swaps in the offer page through {@link #showFragment(Fragment)}. Error
 * dialogs shown here report themselves as page views. The offer page gets the router it loads
 * through and this activity as its page source.
 */
public class PartnerActivationUpsellActivity extends HostActivity implements DialogCallbacks {

    public static final String EXTRA_FRAGMENT = "fragment_name";

    private static final int CONTAINER_ID = 0x7f110001;

    public static Intent createIntent(Context context, String fragmentName) {
        Intent intent = new Intent(context, PartnerActivationUpsellActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragmentName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
            if (name == null) {
                name = PartnerFragments.listFragmentName;
            }
            showFragment(PartnerFragments.createFragment(this, name));
        }
    }

    /** Shows the given fragment in place of the current one. */
    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SeeOfferFragment) {
            SeeOfferFragmentMembersInjector.create(new Provider<RxResolver>() {
                @Override
                public RxResolver get() {
                    return ServiceLocator.get(RxResolver.class);
                }
            }, new Provider<CurationPageSource>() {
                @Override
                public CurationPageSource get() {
                    return new DefaultCurationPageSource(PartnerActivationUpsellActivity.this);
                }
            }).injectMembers((SeeOfferFragment) fragment);
        }
    }

    @Override
    public void onAttached(String uri, String name) {
        EventLogger3 logger = ServiceLocator.get(EventLogger3.class);
        logger.log(new SimpleEvent("dialog_shown", uri));
    }

    @Override
    public void onDetached() {
    }
}
