package com.spotify.mobile.android.ui.activity.dynamicupsell;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

import dagger.android.DispatchingAndroidInjector;
import unnamed.CreativeViewModelFactory;
import unnamed.DynamicUpsellDialogs;
import unnamed.HostActivity;
import unnamed.ImageCardFragment;
import unnamed.UpsellCardFragment;
import unnamed.UpsellCreativeFragment;
import unnamed.UpsellFragment;
import unnamed.WebViewCardFragment;

/**
 * A dynamic upsell dialog: it shows the creative it was started with (the "creative" extra, for
 * the reason in the "type" extra) as an HTML card, a full-screen slate, an upsell card, a
 * creative slate card or an image card, chosen by the creative's type. Its fragments are
 * injected from its graph.
 */
public class DynamicUpsellDialogActivity extends HostActivity {

    static final int CONTAINER_ID = 0x7f110003;

    public Flags flags;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * A card's request for fresh creatives (see DynamicUpsellDataStoreControlService.start) goes to
     * the store's service.
     */
    private final BroadcastReceiver refreshRequests = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startService(DynamicUpsellDataStoreControlService.createIntent(DynamicUpsellDialogActivity.this, intent.getAction()));
        }
    };

    public static Intent createIntent(Context context, Reason reason, String creativeJson) {
        return new Intent(context, DynamicUpsellDialogActivity.class).putExtra("type", reason)
                .putExtra(CreativeViewModelFactory.EXTRA_CREATIVE, creativeJson);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DynamicUpsellDialogs.inject(this);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshRequests,
                new IntentFilter(DynamicUpsellDataStoreControlService.ACTION_REFRESH));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(CONTAINER_ID, cardFor(creativeType())).commitNow();
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshRequests);
        super.onDestroy();
    }

    String creativeType() {
        try {
            return CreativeViewModelFactory.parse(getIntent().getStringExtra(CreativeViewModelFactory.EXTRA_CREATIVE)).getType();
        } catch (Exception e) {
            return null;
        }
    }

    static Fragment cardFor(String type) {
        if ("html".equals(type)) {
            return new WebViewCardFragment();
        }
        if ("fullscreen".equals(type)) {
            return new UpsellFragment();
        }
        // The card presenters' own creatives: a card that reports its slate and runs its action.
        // Without a creative the card shows its own for the reason.
        if (type == null || "OVERLAY".equals(type) || "PREVIEW".equals(type)) {
            return new UpsellCardFragment();
        }
        if ("slate".equals(type)) {
            return new UpsellCreativeFragment();
        }
        return new ImageCardFragment();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragmentInjector != null) {
            fragmentInjector.maybeInject(fragment);
        }
    }
}
