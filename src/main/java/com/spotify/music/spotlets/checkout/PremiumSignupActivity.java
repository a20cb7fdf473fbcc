package com.spotify.music.spotlets.checkout;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.HostActivity;
import unnamed.PremiumSignupIntentBuilder;
import unnamed.UpsellWebFragment;

/**
 * The premium signup page: it shows its title, the address of the signup page it was opened for
 * and that page in the upsell web view (UpsellWebFragment). Signing up happens on that page, not
 * here; nothing here changes the account.
 */
public class PremiumSignupActivity extends HostActivity {

    public static final String EXTRA_LABEL = "label";
    public static final String EXTRA_SUB_VIEW = "sub_view";
    public static final String EXTRA_ENABLED = "enabled";
    static final String WEB_TAG = "premium_signup_web";
    private static final int PAGE_ID = 0x7f110003;

    public static PremiumSignupIntentBuilder intentBuilder() {
        return new PremiumSignupIntentBuilder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getTitle());
        layout.addView(title);
        Uri uri = getIntent().getData();
        if (uri != null) {
            TextView address = new TextView(this);
            address.setText(uri.toString());
            layout.addView(address);
            // The signup page itself, in the upsell web view.
            FrameLayout page = new FrameLayout(this);
            page.setId(PAGE_ID);
            layout.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        setContentView(layout);
        if (uri != null) {
            UpsellWebFragment web = (UpsellWebFragment) getSupportFragmentManager().findFragmentByTag(WEB_TAG);
            if (web == null) {
                web = UpsellWebFragment.create();
                getSupportFragmentManager().beginTransaction().add(PAGE_ID, web, WEB_TAG).commitNow();
            }
            web.setUrl(uri.toString());
        }
    }
}
