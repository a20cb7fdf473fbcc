package unnamed;

import com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView;

/**
 * Keeps a mini player page's title and artist apart: the artist line gets a top padding only when
 * both lines have text.
 */
public final class TextPadding {
    private TextPadding() {
    }

    public static void refresh(MiniPlayerPageView page) {
        boolean both = page.getTitle().length() > 0 && page.artistView.getText().length() > 0;
        int padding = both ? Math.round(2 * page.getResources().getDisplayMetrics().density) : 0;
        page.artistView.setPadding(page.artistView.getPaddingLeft(), padding, page.artistView.getPaddingRight(), page.artistView.getPaddingBottom());
    }
}
