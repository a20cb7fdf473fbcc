package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The page look of a one-row carousel: pages sit 8 dp apart, the centered page is fully opaque and
 * its neighbours are dimmed; a neighbour is hidden while showing it is turned off
 * ({@link #showPrevious}, {@link #showNext}), for example when there is no track to skip to.
 */
public class LinearPageDecoration implements PageTransformer {
    static final float NEIGHBOUR_ALPHA = 0.5f;

    public boolean showPrevious = true;
    public boolean showNext = true;
    /** Hides the previous page too (the player does not allow peeking at it). */
    public boolean previousPeekDisabled;
    /** Hides the next page too (the player does not allow peeking at it). */
    public boolean nextPeekDisabled;
    protected final int spacing;

    public LinearPageDecoration(Context context) {
        this.spacing = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getSpacingBefore() {
        return spacing;
    }

    @Override
    public int getSpacingAfter() {
        return spacing;
    }

    @Override
    public void transformItem(View page, float position, int visibility) {
        float distance = Math.min(1f, Math.abs(position));
        float alpha = 1f - (1f - NEIGHBOUR_ALPHA) * distance;
        if ((position < -0.5f && (!showPrevious || previousPeekDisabled))
                || (position > 0.5f && (!showNext || nextPeekDisabled))) {
            alpha = 0f;
        }
        page.setAlpha(alpha);
    }

    @Override
    public void transformOverlay(View page, float position, int visibility) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
    }
}
