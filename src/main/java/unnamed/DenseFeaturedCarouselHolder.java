/*
 * Featured carousel of dense cards whose height and spacing are set at bind time. The constructor
 * computes fixed heights for the normal and small sizes once. Each bind uses one of those heights
 * or, when the item asks for more than one visible card, derives the height from the screen's
 * shorter side. getItemOffsets spaces the cards with the gap chosen by the latest bind.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection;
import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection.Size;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.BaseCarouselHolder;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.DenseFeaturedCarouselItem;

public final class DenseFeaturedCarouselHolder extends FeaturedCarouselHolder {
    private final int edgePadding = getDimensionPixelSize(R.dimen.gap_double_extended);
    private int gap;
    private final int normalHeight;
    private final int smallHeight;

    DenseFeaturedCarouselHolder(ViewGroup parent, PorcelainAdapterConfig config) {
        super(parent, config);
        this.normalHeight = computeHeight(Size.NORMAL);
        this.smallHeight = computeHeight(Size.SMALL);
    }

    private int computeHeight(Size size) {
        int paddingTop = size.compact ? 0 : getDimensionPixelSize(R.dimen.dense_card_carousel_padding_top);
        int imageSize = getDimensionPixelSize(size.small ? R.dimen.dense_card_carousel_card_size_small : R.dimen.dense_card_carousel_card_size);
        int numberOfImages = this.itemView.getResources().getInteger(R.integer.dense_card_carousel_number_of_images);
        if (size.small) {
            // With integer division, a small carousel shows half again as many images plus one: 4
            // becomes 4*3/2+1 = 7.
            numberOfImages = numberOfImages * 3 / 2 + 1;
        }
        int sidePadding = this.edgePadding / (size.small ? 3 : 2);
        return PorcelainAdapterConfig.computeValue(paddingTop, imageSize + paddingTop, numberOfImages, sidePadding * 2) - paddingTop - sidePadding;
    }

    final void getItemOffsets(Rect outRect, View view) {
        int pos = ((RecyclerView) view.getParent()).getChildLayoutPosition(view);
        int numberOfItems = ((BaseCarouselHolder) this).adapter.getItemCount();
        int left = pos == 0 ? this.edgePadding : this.gap;
        // The first position gets edge padding on its left and the last on its right, with the gap
        // everywhere else. A single item gets edge padding on both sides.
        int right = pos == numberOfItems + -1 ? this.edgePadding : this.gap;
        outRect.set(left, 0, right, 0);
    }

    @Override
    protected final void bindWithBackground(PorcelainCarouselCollection<?> carousel, PageState PageState, ImageCallback imageCallback) {
        int height;
        super.bindWithBackground(carousel, PageState, imageCallback);
        // Reset on every bind so that a count-based gap from a previously bound item does not
        // carry over.
        this.gap = this.edgePadding / 2;
        LayoutParams layoutParams = ((BaseCarouselHolder) this).carouselView.getLayoutParams();
        UserAgentInfo info = ServiceLocator.get(UserAgentInfo.class);
        Float numberOfCards = ((DenseFeaturedCarouselItem) getItem()).getNumberOfCards();
        if (numberOfCards != null && numberOfCards.floatValue() > 1.0f) {
            this.gap = this.edgePadding / numberOfCards.intValue();
            // intValue truncates the count, but the division uses the full float. For 2.5 cards, a
            // 24 px edge padding and a 1080x1920 display, the gap is 24/2 = 12 and the height is
            // (1080 - 24 - 24) / 2.5 = 412.8, cast to 412.
            height = (int) ((Math.min(info.getDisplayWidth(), info.getDisplayHeight()) - this.gap * numberOfCards.intValue() - this.edgePadding) / numberOfCards.floatValue());
        } else {
            height = ((DenseFeaturedCarouselItem) getItem()).getSize().small ? this.smallHeight : this.normalHeight;
        }
        layoutParams.height = height;
        ((BaseCarouselHolder) this).carouselView.setLayoutParams(layoutParams);
    }
}
