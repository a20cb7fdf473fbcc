package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIconV2;

/**
 * Shows the offline (download) state of an item in its offline view: hidden when the item is not
 * marked for download (state 0), a download mark when it is, and the progress in percent while it
 * downloads (progress 0–99; -1 when unknown).
 */
public final class OfflineStateBinder {
    public static final int STATE_NONE = 0;

    private OfflineStateBinder() {
    }

    public static void bind(Context context, View offlineView, int offlineState, int progress) {
        if (offlineView == null) {
            return;
        }
        if (offlineState == STATE_NONE) {
            offlineView.setVisibility(View.GONE);
            return;
        }
        offlineView.setVisibility(View.VISIBLE);
        boolean downloading = progress >= 0 && progress < 100;
        if (offlineView instanceof ImageView) {
            ((ImageView) offlineView).setImageDrawable(new SpotifyIconDrawable(context, SpotifyIconV2.DOWNLOAD,
                    12f * context.getResources().getDisplayMetrics().density));
            offlineView.setAlpha(downloading ? 0.5f : 1f);
        } else if (offlineView instanceof TextView) {
            ((TextView) offlineView).setText(downloading ? progress + "%" : "\u2193");
        }
    }

    public static void bind(Context context, View offlineView, boolean offline, int progress) {
        bind(context, offlineView, offline ? 1 : STATE_NONE, progress);
    }
}
