/*
 * Animates the menu background drawable. onStart reads the drawable's current offset and stretch
 * and builds two tweens, one taking the offset to the root height and one taking the stretch to 0.
 * onProgress writes both back and requests a redraw. Its duration is the fade-slide duration plus
 * 100 ms, so the item count sets both.
 */
package unnamed;

import com.spotify.android.glue.patterns.contextmenu.glue.StretchingGradientDrawable;

public final class StretchAnimation<T> implements AnimatedValueTarget {
    private InterpolatedRange heightTween;
    private InterpolatedRange widthTween;
    private final ContextMenuView2<T> menu;

    public StretchAnimation(ContextMenuView2<T> menu) {
        this.menu = menu;
    }

    @Override
    public final void onStart() {
        // Both tweens end at (100 + fade)/duration, which is 1 because the duration is 100 + fade.
        // For example, 3 items give a fade of 132 and a duration of 232.
        int fadeDuration = this.menu.fadeAnimation.getDuration();
        float duration = (float) this.getDuration();
        StretchingGradientDrawable backgroundDrawable = this.menu.backgroundDrawable;
        float targetWidth = this.menu.getRootHeight();
        // Starting from the drawable's current values picks up wherever the expand animation left
        // the offset and the stretch.
        float startWidth = backgroundDrawable.offset;
        this.widthTween = new InterpolatedRange(0.0f / duration, (float) (100 + fadeDuration) / duration, startWidth, targetWidth, ShrinkInterpolators.interpolator);
        this.heightTween = new InterpolatedRange(0.0f / duration, (float) (100 + fadeDuration) / duration, backgroundDrawable.getStretch(), 0.0f, StretchInterpolators.interpolator);
    }

    @Override
    public final void onProgress(float progress) {
        StretchingGradientDrawable stretchingGradientDrawable = this.menu.backgroundDrawable;
        stretchingGradientDrawable.offset = this.widthTween.interpolate(progress);
        stretchingGradientDrawable.setStretch(this.heightTween.interpolate(progress));
        this.menu.postInvalidate();
    }

    @Override
    public final int getDuration() {
        return 100 + this.menu.fadeAnimation.getDuration();
    }
}
