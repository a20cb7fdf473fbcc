package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.view.DownloadHeaderView;

/** Makes the download row of a list page. */
public final class DownloadHeaderViews {
    private DownloadHeaderViews() {
    }

    /** A download row for a list page, filling the width; parent and flags are not needed. */
    public static DownloadHeaderView create(Context context, ViewGroup parent, Flags flags) {
        DownloadHeaderView view = new DownloadHeaderView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
