/*
 * Tooltip content row that shows an icon beside a piece of text. Both values are required to be
 * non-null when the row is built, and bindView puts them into the layout's title and icon views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.android.paste.widget.SpotifyIconView;

public final class IconTextRow extends BaseTooltipContent {
    private final SpotifyIconV2 icon;
    private final CharSequence text;

    @Override
    protected final int getLayoutId() {
        return 2130903651;
    }

    public IconTextRow(SpotifyIconV2 icon, CharSequence text) {
        this.icon = Preconditions2.checkNotNull(icon);
        this.text = Preconditions2.checkNotNull(text);
    }

    @Override
    protected final void bindView(View view) {
        // The inflated layout must contain porcelain_title and porcelain_icon; a missing view
        // fails the null check.
        TextView titleTextView = (TextView) Preconditions2.checkNotNull(view.findViewById(R.id.porcelain_title));
        titleTextView.setText(text);
        SpotifyIconView spotifyIconView = (SpotifyIconView) Preconditions2.checkNotNull(view.findViewById(R.id.porcelain_icon));
        spotifyIconView.setIcon(icon);
    }
}
