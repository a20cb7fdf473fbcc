/*
 * Forwards link and item clicks from inside a carousel to the carousel holder's navigation
 * handler. Each call reports the holder's adapter position together with the clicked position.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.holder.PorcelainCarouselViewHolder;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

public final class CarouselNavigationListener implements CarouselNavigationCallbacks {

    private PorcelainCarouselViewHolder holder;

    private CarouselNavigationListener(PorcelainCarouselViewHolder carouselViewHolder) {
        this.holder = carouselViewHolder;
    }

    /**
     * The byte argument is ignored; it only picks this public constructor over the private one.
     */
    public CarouselNavigationListener(PorcelainCarouselViewHolder carouselViewHolder, byte b) {
        this(carouselViewHolder);
    }

    @Override
    public final void onLinkClicked(PorcelainNavigationLink navigationLink, int position, int itemDepth) {
        // itemDepth is not passed on. The adapter position is read at click time, so it reflects
        // where the carousel row sits now.
        holder.config.navigationHandler.onNavigate(navigationLink, holder.getAdapterPosition(), position);
    }

    @Override
    public final void onItemClicked(RequestInfo entityNavigationInfo, int position, int itemDepth) {
        holder.config.navigationHandler.onNavigate(entityNavigationInfo, holder.getAdapterPosition(), position);
    }

}
