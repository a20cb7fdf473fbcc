/*
 * Page transformer that shrinks, lifts and fades side pages in proportion to their position
 * offset, and reports the same 32 dp offset for both sides.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class ScalePageTransformer implements PageOffsetTransformer {
    private final int offset;

    public ScalePageTransformer(Context context) {
        // 32 dp converted to pixels for this display; for example, 64 px at a density factor of 2.
        this.offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0f, context.getResources().getDisplayMetrics());
    }

    private void applyTransform(View child, float position) {
        // The scale drops by three offsets' worth of the child's width per unit of position;
        // offset 64 px, width 960 px and position 1 give 1 - 192/960 = 0.8.
        float toScale = 1.0f - ((((float) this.offset) * 3.0f) / ((float) child.getMeasuredWidth())) * position;
        child.setScaleX(toScale);
        child.setScaleY(toScale);
        // Shifts the page up by a quarter of the height lost to scaling: a height of 1000 at scale
        // 0.8 moves -50 px.
        child.setTranslationY(((1.0f - toScale) * ((float) child.getMeasuredHeight())) * -0.25f);
        // Alpha falls by 0.4 per unit of position but never goes below 0.6.
        float max = Math.max(0.6f, 1.0f - (0.4f * position));
        AlphaTag alphaTag = (AlphaTag) child.getTag(R.id.favoritesButton);
        // Without an AlphaTag the alpha is applied to the view directly; otherwise it is only
        // stored in the tag.
        if (alphaTag == null) {
            child.setAlpha(max);
            return;
        }
        alphaTag.alpha = max;
    }

    @Override
    public final void transformPageLeft(View child, float position, int pageSize) {
        applyTransform(child, position);
    }

    @Override
    public final void transformPageRight(View child, float position, int pageSize) {
        applyTransform(child, position);
    }

    @Override
    public final int getRightOffset() {
        return this.offset;
    }

    @Override
    public final int getLeftOffset() {
        return this.offset;
    }
}
