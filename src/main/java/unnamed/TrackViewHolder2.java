/*
 * A track row holder that builds its row view, adds an add-icon accessory button and keeps the
 * listener that the adapter's click handlers call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.spotify.android.paste.graphics.SpotifyIconV2;

public final class TrackViewHolder2 extends BaseViewHolder2 {
    final TrackActionListener listener;

    public TrackViewHolder2(ViewGroup parent, TrackActionListener listener2) {
        super(createRowView(parent));
        ArtistCardHolder cardHolder = HeaderRegistry.fromView(itemView, ArtistCardHolder.class);
        // The accessory is an icon button with the ADD icon, tinted from a color state list. The
        // adapter later casts it to ImageButton, which this setup makes valid.
        cardHolder.setAccessoryView(SpotifyIconHelper.createIconButton(parent.getContext()));
        ((ImageButton) cardHolder.getAccessoryView()).setImageDrawable(SpotifyIconHelper.createIconDrawable(parent
                .getContext(), SpotifyIconV2.ADD, ColorResources.getColorStateList(parent.getContext(), 2131820833)));
        listener = listener2;
    }

    // Looks up the row factory before the row view is created, as the superclass needs the view first.
    private static View createRowView(ViewGroup parent) {
        ViewHolders.rows();
        return RowViewFactory.createRow(parent.getContext(), parent, false).getView();
    }
}
