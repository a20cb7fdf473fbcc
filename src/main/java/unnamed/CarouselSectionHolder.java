/*
 * Builds a free-tier home section in code: a vertical LinearLayout holding a section header above
 * a horizontal RecyclerView, both full width and wrapping their height. It exposes the root,
 * header and carousel so callers can bind them.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.spotify.music.spotlets.nft.gravity.ui.components.sectionheader.NftSectionHeaderView;

/** A free-tier home section with a header over a horizontal carousel of cards. */
public final class CarouselSectionHolder implements ComponentView {

    private final LinearLayout view;
    private final NftSectionHeaderView header;
    private final RecyclerView carousel;

    CarouselSectionHolder(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        header = new NftSectionHeaderView(context);
        // The header is added first, so it sits above the carousel in the vertical layout.
        view.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        carousel = new RecyclerView(context);
        // The layout manager is set here, so callers only attach an adapter; cards run from the
        // start edge, not reversed.
        carousel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        view.addView(carousel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return view;
    }

    public NftSectionHeaderView getHeader() {
        return header;
    }

    public RecyclerView getCarousel() {
        return carousel;
    }
}
