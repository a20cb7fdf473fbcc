package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The upsell shown on a playlist a free user wants to edit: the primary button goes to the offer,
 * the secondary button opens the playlist's curation page (url) instead.
 */
public final class PlaylistCurationUpsellPresenter extends BasicUpsellPresenter {
    private final Context context;
    private final String url;
    private final String viewUri;
    private final Flags flags;

    public PlaylistCurationUpsellPresenter(Context context, Reason reason, CreativeViewModel creative,
            EventLogger3 eventLog, UpsellActionHandler actionHandler, String url, String viewUri, Flags flags) {
        super(reason, creative, eventLog, actionHandler);
        this.context = Preconditions2.checkNotNull(context);
        this.url = url;
        this.viewUri = viewUri;
        this.flags = flags;
    }

    @Override
    public void onSecondaryClick() {
        super.onSecondaryClick();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("view_uri", viewUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
