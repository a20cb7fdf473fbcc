/*
 * Draws a translucent strip along the bottom of a carousel with one dot per adapter item,
 * enlarging and recoloring the dots nearest the scroll position. attach() creates the decoration
 * and wires two listeners that write its shared state: an adapter observer that sets itemCount and
 * a scroll listener that sets scrollPosition, each invalidating the view only when its value
 * changes. onDrawOver reads both on every draw.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.spotify.paste.widgets.carousel.CarouselView;

/**
 * A {@link RecyclerView.ItemDecoration} that renders a page indicator for a {@link CarouselView}.
 */
public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Black at alpha 0xb2, 178 of 255, so roughly 70 percent opaque behind the dots.
     */
    private static final int overlayColor = Color.argb(0xb2, 0, 0, 0);

    private final RecyclerView recyclerView;
    private final Paint paint = new Paint();
    private final float dotRadius;
    private final float selectedDotRadius;
    private final int dotSpacing;
    private final int indicatorHeight;
    private final int inactiveColor;
    private final int activeColor;

    /**
     * Zero until the adapter's onChanged fires, so no dots are drawn before then; only that
     * notification is handled.
     */
    private int itemCount;
    /**
     * Fractional page index: 1.4 means 40 percent of the way from page 1 to page 2.
     */
    private float scrollPosition;

    private PageIndicatorDecoration(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        final Resources resources = recyclerView.getResources();
        dotRadius = DensityUtil.dpToPixels(3f, resources);
        selectedDotRadius = DensityUtil.dpToPixels(4f, resources);
        // Rounded to whole pixels because spacing and height feed integer layout arithmetic in
        // onDrawOver.
        dotSpacing = Math.round(DensityUtil.dpToPixels(12f, resources));
        indicatorHeight = Math.round(DensityUtil.dpToPixels(24f, resources));
        inactiveColor = ContextCompat.getColor(recyclerView.getContext(), R.color.image_placeholder);
        activeColor = ContextCompat.getColor(recyclerView.getContext(), R.color.page_indicator_active);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /**
     * Attaches a {@link PageIndicatorDecoration} to the {@link CarouselView}.
     *
     * @param recyclerView to attach indicator to.
     * @param adapter for the {@link CarouselView}.
     */
    public static void attach(final CarouselView recyclerView,
                                                     final RecyclerView.Adapter<?> adapter) {
        final PageIndicatorDecoration decoration = new PageIndicatorDecoration(recyclerView);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int itemCount = adapter.getItemCount();
                if (decoration.itemCount != itemCount) {
                    decoration.itemCount = itemCount;
                    decoration.recyclerView.invalidate();
                }
            }
        });
        recyclerView.addScrollListener(new ScrollListener2() {
            @Override
            public void onScrolled(final int prevIndex, final int curIndex, final float progress) {
                // Turns the previous index and progress into a fractional position: moving from 2
                // toward 1 with progress 0.25 gives 1.75, moving from 1 toward 2 gives 1.25.
                float pageRatio =
                        prevIndex > curIndex ? prevIndex - progress : prevIndex + progress;
                // Changes under 0.001 skip the redraw, avoiding invalidations for negligible
                // movement.
                if (Math.abs(decoration.scrollPosition - pageRatio) > 0.001f) {
                    decoration.scrollPosition = pageRatio;
                    decoration.recyclerView.invalidate();
                }
            }

            @Override
            public void onPageSelected(final int position) {

            }

            @Override
            public void onScrollStateChanged(final int state) {

            }
        });
        recyclerView.addCarouselDecoration(decoration);
    }

    @Override
    public void onDrawOver(final Canvas c,
                           final RecyclerView parent,
                           final RecyclerView.State state) {
        paint.setColor(overlayColor);
        // The strip covers the bottom indicatorHeight pixels of the parent.
        final int overlayTopY = parent.getHeight() - indicatorHeight;
        c.drawRect(0, overlayTopY, parent.getWidth(), overlayTopY + indicatorHeight, paint);

        int indicatorCenterY = parent.getHeight() - (indicatorHeight / 2);
        // Centers the row by its total spacing: 5 items at 12 px spacing in a 300 px wide view
        // give 150 - 30 = 120, so dots sit at 120, 132, 144, 156 and 168.
        int indicatorStartX = (parent.getWidth() / 2) - ((itemCount * dotSpacing) / 2);

        for (int i = 0; i < itemCount; i++) {
            float dotRadius;
            // Only dots within 0.999 of the position blend: at 2.0 just dot 2, at 1.4 dots 1 and
            // 2; the rest stay small and inactive.
            if (i >= scrollPosition - 0.999f && i <= scrollPosition + 0.999f) {
                float diff = i > scrollPosition ? i - scrollPosition : scrollPosition - i;
                // The ratio is 1 at the exact position and falls linearly; at 1.4 dot 1 gets 0.6,
                // so its radius is 0.6 × 4 dp + 0.4 × 3 dp = 3.6 dp, and dot 2 gets 0.4.
                float ratio = 1 - diff;
                dotRadius = this.selectedDotRadius * ratio + this.dotRadius * (1 - ratio);
                // Each ARGB channel is blended separately with the same ratio and truncated to
                // int.
                paint.setColor(Color.argb(
                        (int) (Color.alpha(activeColor) * ratio
                                + Color.alpha(inactiveColor) * (1 - ratio)),
                        (int) (Color.red(activeColor) * ratio
                                + Color.red(inactiveColor) * (1 - ratio)),
                        (int) (Color.green(activeColor) * ratio
                                + Color.green(inactiveColor) * (1 - ratio)),
                        (int) (Color.blue(activeColor) * ratio
                                + Color.blue(inactiveColor) * (1 - ratio))));
            } else {
                dotRadius = this.dotRadius;
                paint.setColor(this.inactiveColor);
            }
            // x steps by dotSpacing from the start; every dot shares the strip's vertical center.
            float x = indicatorStartX + this.dotSpacing * i;
            float y = indicatorCenterY;
            c.drawCircle(x, y, dotRadius, paint);
        }
    }
}
