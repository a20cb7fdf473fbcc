/*
 * Item decoration that pads each page horizontally by the gaps its carousel layout manager's page
 * transformer reports. It pads nothing when the RecyclerView uses another layout manager or has no
 * transformer.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.spotify.paste.widgets.carousel.CarouselLayoutManager;

/** Adds the page gaps of a carousel's page transformer around each page. */
public class CarouselSpacing extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof CarouselLayoutManager)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        PageTransformer transformer = ((CarouselLayoutManager) layoutManager).getPageTransformer();
        if (transformer == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Only left and right offsets are set, so every page gets the same before and after
        // spacing.
        outRect.set(transformer.getSpacingBefore(), 0, transformer.getSpacingAfter(), 0);
    }
}
