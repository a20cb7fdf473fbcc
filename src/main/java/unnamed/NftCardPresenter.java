/*
 * Adapts a free-tier card view to the card and component interfaces. It passes the title, image
 * and content views through, and ties the highlight to the card's appearance.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.spotify.music.spotlets.nft.gravity.ui.components.cards.NftCardAppearance;
import com.spotify.music.spotlets.nft.gravity.ui.components.cards.NftCardView;

/** Drives a free-tier card view in one of its appearances. */
public final class NftCardPresenter implements RecentlyPlayedCardView, ComponentView {

    private final NftCardView view;
    private final NftCardAppearance appearance;

    public NftCardPresenter(NftCardView view, NftCardAppearance appearance) {
        this.view = view;
        this.appearance = appearance;
        // The card starts unhighlighted, whatever state the view was in before.
        view.setHighlighted(false);
    }

    public NftCardAppearance getAppearance() {
        return appearance;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setTitle(CharSequence title) {
        view.setTitle(title);
    }

    /** Only recently-played cards can be highlighted. */
    @Override
    public void showHighlight() {
        // Other appearances get false here, so a highlight request on them clears any highlight
        // rather than leaving it in place.
        view.setHighlighted(appearance == NftCardAppearance.RECENTLY_PLAYED);
    }

    @Override
    public void hideHighlight() {
        view.setHighlighted(false);
    }

    @Override
    public ImageView getImageView() {
        return view.getImageView();
    }

    @Override
    public View getContentView() {
        return view.getContentView();
    }
}
