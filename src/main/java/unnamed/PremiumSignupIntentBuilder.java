package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.checkout.PremiumSignupActivity;

/** Builds the intent that opens the premium signup page at a given URI. */
public final class PremiumSignupIntentBuilder {
    public ViewUris.SubView subView;
    public String label;
    public Uri uri;
    /** Whether the page may close itself once the signup is done. */
    public boolean enabled;

    public Intent build(Context context) {
        Intent intent = new Intent(context, PremiumSignupActivity.class);
        intent.setData(uri);
        intent.putExtra(PremiumSignupActivity.EXTRA_LABEL, label);
        intent.putExtra(PremiumSignupActivity.EXTRA_SUB_VIEW, subView == null ? null : subView.toString());
        intent.putExtra(PremiumSignupActivity.EXTRA_ENABLED, enabled);
        return intent;
    }
}
