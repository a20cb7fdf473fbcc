package com.spotify.music.spotlets.checkout;

import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.HostActivity;
import unnamed.PremiumSignupIntentBuilder;

/**
 * The premium signup page: in its plainest form it shows its title and the address of the signup
 * page it was opened for. Signing up happens on that page, not here; nothing here changes the
 * account.
 */
public class PremiumSignupActivity extends HostActivity {

    public static final String EXTRA_LABEL = "label";
    public static final String EXTRA_SUB_VIEW = "sub_view";
    public static final String EXTRA_ENABLED = "enabled";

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
        }
        setContentView(layout);
    }
}
