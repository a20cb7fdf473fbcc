/*
 * Adapts carousel navigation callbacks to the click listeners found through the holder. The
 * holder's adapter position is reported as the item position and the row position as the
 * sub-position.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.BaseCarouselHolder;

public final class CarouselActionForwarder implements CarouselNavigationCallbacks {
    private BaseCarouselHolder holder;

    // The byte parameter only tells this constructor apart from the private one.
    public CarouselActionForwarder(BaseCarouselHolder holder, byte b) {
        this(holder);
    }

    private CarouselActionForwarder(BaseCarouselHolder h) {
        this.holder = h;
    }

    @Override
    public final void onPlayableClick(RequestInfo playable, int rowPos, int colPos) {
        // colPos is not forwarded. getAdapterPosition is read at click time, so it reflects the
        // holder's current place in the adapter.
        BaseCarouselHolder.getPlayableTarget(this.holder).clickListener.onPlayableClicked(playable, this.holder.getAdapterPosition(), rowPos);
    }

    @Override
    public final void onLinkClick(PorcelainNavigationLink link, int rowPos, int colPos) {
        BaseCarouselHolder.getLinkTarget(this.holder).clickListener.onLinkClicked(link, this.holder.getAdapterPosition(), rowPos);
    }
}
