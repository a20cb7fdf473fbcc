/*
 * Lays out an overlay header: the content view sits below a top band of headerHeight plus
 * subtitleHeight, a centred title sits under the content, and a footer starts at the title's
 * midline. onMeasure measures the title, footer and content, then sizes the header image through
 * HeaderImageLayouter. onLayout places the children and records paddingTop. onScroll reads
 * paddingTop to slide and fade the content and reports title alpha to the HeaderTitleCallback.
 * setTopInset paints a bottom-to-top gradient from a theme-resolved placeholder color to an
 * adjusted tint, crossfading it in once the header is laid out.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.Button;
import android.widget.ImageView;

import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;
import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView.HeaderInternalImageView;

public final class GradientHeaderLayout extends AbstractHeaderPresenter {

    private final int placeholderColor;
    /**
     * Measures, lays out and offsets the header image; its locked flag mirrors setPinned.
     */
    private final HeaderImageLayouter imageFader;
    /**
     * Last value accepted by setTopInset; it starts at 0, so a first call with 0 builds no
     * gradient.
     */
    private int lastTint;
    /**
     * Last title alpha sent to the callback; starting at -1 means the first onScroll with a title
     * always reports.
     */
    private float lastProgress = -1.0f;

    public GradientHeaderLayout(final PrettyHeaderView prettyHeaderView, final ImageView imageView,
            final View view, final int i, final HeaderTitleCallback callback) {
        super(prettyHeaderView, imageView, view, i);
        state = callback;
        imageFader = new HeaderImageLayouter(this.imageView);
        // Color resolved from a theme attribute of the image's context; it is the gradient's
        // bottom color and the crossfade's start color.
        placeholderColor = AnimationHelper.resolveColor(imageView.getContext(), 16842836);
    }

    /**
     * Wraps a two-color gradient in an InsetDrawable whose bottom inset keeps it clear of the
     * title. The inset is the title's measured height, or expandedHeight when the title is a
     * Button, or 0 when there is no title.
     */
    private InsetDrawable buildGradientDrawable(final int n) {
        final boolean b = titleView instanceof Button;
        int bottomInset = 0;
        if (titleView != null) {
            bottomInset = titleView.getMeasuredHeight();
        }
        // BOTTOM_TOP puts placeholderColor at the bottom edge and n at the top.
        final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[] {
                        this.placeholderColor,
                        n
                });
        if (b) {
            bottomInset = expandedHeight;
        }
        return new InsetDrawable(gradient, 0, 0, 0, bottomInset);
    }

    @Override
    public final void onScroll(final int paddingTop, final float n) {
        // Stores the scroll offset in paddingBottom so the next onLayout puts the content where
        // this method moved it.
        paddingBottom = paddingTop;
        if (expanded) {
            final int max = Math.max(paddingTop - headerHeight, 0);
            if (scrollable) {
                // Moves the content by the difference so its top becomes paddingTop plus the
                // offset beyond headerHeight. For example, paddingTop 70, headerHeight 100 and
                // offset 160 put the top at 130. This depends on onLayout having set paddingTop
                // first.
                contentView.offsetTopAndBottom(max + this.paddingTop - contentView.getTop());
            }
        }
        if (expanded) {
            final float max2;
            if (scrollable) {
                // Scrollable content stays opaque up to n = 0.85 and is gone by 0.95; n 0.9 gives
                // alpha 0.5.
                max2 = Math.max(0.0f, Math.min(9.5f - 10.0f * n, 1.0f));
            } else {
                // Other content fades linearly and reaches zero at n = 0.5; n 0.25 gives alpha
                // 0.5.
                max2 = Math.max(0.0f, Math.min(1.0f - n * 2.0f, 1.0f));
            }
            contentView.setAlpha(max2);
        }
        imageFader.setOffset(paddingTop);
        if (state != null && !TextUtils.isEmpty(title)) {
            float n2;
            if (isExpanded()) {
                // Title alpha stays 0 until n = 0.25 and reaches 1 at n = 1; n 0.5 gives 1/3.
                n2 = Math.max(0.0f, 4.0f * n - 1.0f) / 3.0f;
            } else {
                n2 = 1.0f;
            }
            // Changes smaller than 0.01 are dropped so the callback is not flooded with
            // near-identical values.
            if (Math.abs(lastProgress - n2) < 0.01f) {
                return;
            }
            lastProgress = n2;
            // Tablets always show the title fully, but lastProgress still tracks n2.
            if (DeviceUtils.isTablet(imageView.getContext())) {
                state.setTitleAlpha(1.0f);
            } else {
                state.setTitleAlpha(n2);
            }
        }
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        int spec = n;
        // An UNSPECIFIED width is replaced by an exact 200, so every later size has a finite base.
        if (MeasureSpec.getMode(n) == MeasureSpec.UNSPECIFIED) {
            spec = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);
        }
        final int size = MeasureSpec.getSize(spec);
        int measuredHeight = 0;
        if (titleView != null) {
            titleView.measure(MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // If the title is wider than size minus expandedHeight on each side, half the overflow
            // is taken off each horizontal padding (floored at 0) and the title is remeasured. For
            // example, size 1000, expandedHeight 100, width 900 and padding 80 give padding 30.
            // Vertical padding is reset to 0.
            if (titleEnabled && titleView.getMeasuredWidth() > size - expandedHeight * 2) {
                final int n3 = titleView.getPaddingLeft()
                        - (titleView.getMeasuredWidth() - (size - expandedHeight * 2)) / 2;
                int n4;
                if ((n4 = n3) < 0) {
                    n4 = 0;
                }
                titleView.setPadding(n4, 0, n4, 0);
                titleView.measure(MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            measuredHeight = titleView.getMeasuredHeight();
            // A HeaderHost content is given half the title height as its top offset.
            if (contentView instanceof HeaderHost) {
                ((HeaderHost) contentView).setTopOffset(measuredHeight / 2);
            }
        }
        int measuredHeight2;
        if (footerView != null) {
            footerView.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight2 = footerView.getMeasuredHeight();
        } else {
            measuredHeight2 = 0;
        }
        int n5 = 0;
        if (expanded) {
            final int mode = MeasureSpec.getMode(n2);
            int measureSpec;
            // With an EXACTLY or AT_MOST height (Integer.MIN_VALUE is AT_MOST), the content gets
            // exactly what is left after title, footer, subtitleHeight, headerHeight and
            // titleAlpha. An UNSPECIFIED height passes through unchanged.
            if (mode != MeasureSpec.EXACTLY) {
                measureSpec = n2;
                if (mode == Integer.MIN_VALUE) {
                    measureSpec = MeasureSpec.makeMeasureSpec(
                            MeasureSpec.getSize(n2) - measuredHeight - measuredHeight2 - subtitleHeight
                                    - headerHeight - titleAlpha,
                            MeasureSpec.EXACTLY);
                }
            } else {
                measureSpec = MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(n2) - measuredHeight - measuredHeight2 - subtitleHeight
                                - headerHeight - titleAlpha,
                        MeasureSpec.EXACTLY);
            }
            contentView.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), measureSpec);
            // Content shorter than titleOffset is remeasured so the whole header reaches
            // titleOffset.
            if (contentView.getMeasuredHeight() < titleOffset) {
                contentView.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(
                                titleOffset - measuredHeight - measuredHeight2 - subtitleHeight
                                        - headerHeight - titleAlpha,
                                MeasureSpec.EXACTLY));
            }
            n5 = contentView.getMeasuredHeight();
        }
        // Must come after the content measure, because getHeaderContentHeight reads the content's
        // measured height.
        imageFader.measureImage(size, measuredHeight + (n5 + headerHeight + subtitleHeight) + measuredHeight2 + titleAlpha, getHeaderContentHeight());
        collapsedHeight = size;
        // footerHeight receives the full header height, the same sum given to the image.
        footerHeight = measuredHeight + (n5 + headerHeight + subtitleHeight) + measuredHeight2 + titleAlpha;
    }

    @Override
    public final void setPinned(final boolean b) {
        super.setPinned(b);
        imageFader.locked = b;
    }

    @Override
    public final void setTopInset(final int mTopInset) {
        final HeaderInternalImageView headerInternalImageView = (HeaderInternalImageView) imageView;
        // Acts only when the image view draws a gradient and the value differs from the last one
        // accepted.
        if (headerInternalImageView.gradientEnabled && lastTint != mTopInset) {
            lastTint = mTopInset;
            final int a = ColorHelper.adjustColor(mTopInset);
            // Once the header has been laid out on KitKat or later, the gradient crossfades in
            // from plain placeholderColor over 200 ms; otherwise it is set at once.
            if (ViewHelper.isLaidOut(header) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                final TransitionDrawable transitionDrawable = new TransitionDrawable(new
                        Drawable[] {
                        new ColorDrawable(placeholderColor),
                        buildGradientDrawable(a)
                });
                headerInternalImageView.setGradientDrawable(transitionDrawable);
                transitionDrawable.startTransition(200);
            } else {
                headerInternalImageView.setGradientDrawable(buildGradientDrawable(a));
            }
        }
    }

    @Override
    public final void onLayout(final int n, final int n2) {
        int n3 = n2 - n;
        imageFader.layoutImage();
        final int n4 = headerHeight + subtitleHeight;
        // paddingTop records the content's resting top, which onScroll uses as its base.
        paddingTop = n4;
        int titleTop = n4;
        if (expanded) {
            int contentTop = n4;
            if (scrollable) {
                // Keeps the content at the position onScroll last gave it, so a relayout does not
                // snap it back.
                contentTop += Math.max(paddingBottom - headerHeight, 0);
            }
            final int measuredHeight = contentView.getMeasuredHeight();
            contentView.layout(0, contentTop, n3, contentTop + measuredHeight);
            titleTop = n4 + measuredHeight;
        }
        if (titleView != null) {
            // Centres the title horizontally directly below the content, or below the top band
            // when collapsed.
            final int n5 = (n3 - titleView.getMeasuredWidth()) / 2;
            titleView.layout(n5, titleTop,
                    n5 + titleView.getMeasuredWidth(), titleTop + titleView.getMeasuredHeight());
        }
        if (footerView != null) {
            // The footer starts at the title's vertical middle plus titleAlpha, as given by
            // getHeaderContentHeight, and spans the full width n2 - n.
            n3 = getHeaderContentHeight();
            footerView.layout(0, n3, n2 - n, n3 + footerView.getMeasuredHeight());
        }
    }

    @Override
    public final int getHeaderContentHeight() {
        // Sums headerHeight, subtitleHeight, the content height when expanded, half the title
        // height and titleAlpha; for example 50 + 20 + 300 + 80/2 + 10 = 420.
        int n = headerHeight + subtitleHeight;
        if (expanded) {
            n += contentView.getMeasuredHeight();
        }
        int measuredHeight = 0;
        if (titleView != null) {
            measuredHeight = titleView.getMeasuredHeight();
        }
        return n + measuredHeight / 2 + titleAlpha;
    }

    @Override
    public final boolean isOverlay() {
        return true;
    }
}
