package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.spotify.mobile.android.ui.activity.dynamicupsell.ActionButton;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/**
 * Opens the link of a creative's primary button. A button without a link (such as a dismiss
 * button) does nothing.
 */
public final class UpsellHelperImpl implements UpsellActionHandler {
    private final Context context;

    public UpsellHelperImpl(Context context) {
        this.context = Preconditions2.checkNotNull(context);
    }

    @Override
    public void handle(CreativeViewModel creative) {
        ActionButton button = creative == null ? null : creative.getPrimaryActionButton();
        if (button == null || TextUtils.isEmpty(button.getUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(button.getUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
