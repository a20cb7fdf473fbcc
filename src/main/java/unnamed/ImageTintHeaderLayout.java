/*
 * Lays out a non-overlay header: the content view starts at the top, the title straddles the
 * content's bottom edge, and the footer follows the content. onMeasure sizes the title, footer and
 * content, and onLayout places them from those measurements. Scroll position, pinning, top limits
 * and collapse amounts are forwarded to the content through HeaderHost, HeaderSection and
 * HeaderLayoutHost. The title callback always receives alpha 0. When the content is a
 * HeaderSection, setHeaderHeight tints its image instead.
 */
package unnamed;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;

public final class ImageTintHeaderLayout extends AbstractHeaderPresenter {

    public ImageTintHeaderLayout(final PrettyHeaderView prettyHeaderView,
            final ImageView imageView, final View view, final int i) {
        super(prettyHeaderView, imageView, view, i);
    }

    /**
     * Treats the value as a color filter for a HeaderSection's image; any other content falls back
     * to the base behaviour.
     */
    @Override
    public final void setHeaderHeight(final int mTintColor) {
        if (contentView instanceof HeaderSection) {
            ((HeaderSection) contentView).getImageView().setColorFilter(mTintColor);
        } else {
            super.setHeaderHeight(mTintColor);
        }
    }

    @Override
    public final void onScroll(final int paddingTop, final float amount) {
        // Keeps the title hidden; this requires state to have been set.
        state.setTitleAlpha(0.0f);
        paddingBottom = paddingTop;
        // n is the header's measured height minus subtitleHeight. The offset is clamped with
        // bounds headerHeight and n, then mapped from that range onto 0..n - headerHeight as the
        // content's header offset.
        final int n = header.getMeasuredHeight() - subtitleHeight;
        final float a = MathUtils.clamp(headerHeight, n, paddingTop);
        final float a2 = MathUtils.mapRange(headerHeight, n, 0.0f, n - headerHeight, a);
        // The amount is bounded below by start and mapped onto 0..1; headerHeight 100 and n 400
        // give start 0.25.
        final float start = headerHeight / (float) n;
        final float a3 = MathUtils.clamp(start, 1.0f, amount);
        ((HeaderHost) contentView).setHeaderOffset((int) a2, MathUtils.mapRange(start, 1.0f, 0.0f, 1.0f, a3));
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        int spec = n;
        if (MeasureSpec.getMode(n) == MeasureSpec.UNSPECIFIED) {
            spec = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);
        }
        final int size = MeasureSpec.getSize(spec);
        int measuredHeight;
        if (titleView != null) {
            titleView.measure(MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Same overflow rule as the other layouts: half the excess width comes off each
            // horizontal padding, floored at 0, and vertical padding is reset to 0.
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
            if (contentView instanceof HeaderHost) {
                ((HeaderHost) contentView).setTopOffset(measuredHeight / 2);
            }
        } else {
            measuredHeight = 0;
        }
        int measuredHeight2;
        if (footerView != null) {
            // The footer gets an exact height from its layout params when it has any, otherwise an
            // unbounded one.
            final ViewGroup.LayoutParams layoutParams = footerView.getLayoutParams();
            final View footerView = this.footerView;
            final int makeMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            int measureSpec;
            if (layoutParams == null) {
                measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                measureSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
            }
            footerView.measure(makeMeasureSpec, measureSpec);
            measuredHeight2 = this.footerView.getMeasuredHeight();
        } else {
            measuredHeight2 = 0;
        }
        int n5 = 0;
        if (expanded) {
            final int mode = MeasureSpec.getMode(n2);
            int measureSpec2;
            // The content's height deducts only half the title, because the title's upper half
            // overlaps the content, plus the footer.
            if (mode != MeasureSpec.EXACTLY) {
                measureSpec2 = n2;
                if (mode == Integer.MIN_VALUE) {
                    measureSpec2 = MeasureSpec.makeMeasureSpec(
                            MeasureSpec.getSize(n2) - measuredHeight / 2 - measuredHeight2,
                            MeasureSpec.EXACTLY);
                }
            } else {
                measureSpec2 = MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(n2) - measuredHeight / 2 - measuredHeight2, MeasureSpec.EXACTLY);
            }
            contentView.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), measureSpec2);
            // Content shorter than titleOffset is remeasured to titleOffset minus the same
            // deductions.
            if (contentView.getMeasuredHeight() < titleOffset) {
                contentView.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(titleOffset - measuredHeight / 2 - measuredHeight2,
                                MeasureSpec.EXACTLY));
            }
            n5 = contentView.getMeasuredHeight();
        }
        collapsedHeight = size;
        // footerHeight receives the total: half the title, the content and the footer.
        footerHeight = measuredHeight / 2 + n5 + measuredHeight2;
    }

    @Override
    public final void setPinned(final boolean b) {
        super.setPinned(b);
        // A HeaderSection content is pinned along with the header.
        if (contentView instanceof HeaderSection) {
            ((HeaderSection) contentView).setPinned(b);
        }
    }

    /**
     * Passes the value to the content as its header top limit; the content must be a HeaderHost.
     */
    @Override
    public final void setTopInset(final int headerTopLimit) {
        ((HeaderHost) contentView).setHeaderTopLimit(headerTopLimit);
    }

    @Override
    public final void onLayout(final int n, final int n2) {
        final int n3 = n2 - n;
        int mb = 0;
        // Content is laid out from the very top, so paddingTop is 0 in this layout.
        paddingTop = 0;
        if (expanded) {
            mb = contentView.getMeasuredHeight();
            contentView.layout(0, 0, n3, mb + 0);
        }
        if (titleView != null) {
            final int n4 = (n3 - titleView.getMeasuredWidth()) / 2;
            // The title is centred horizontally with its middle on the content's bottom edge.
            final int n5 = mb - titleView.getMeasuredHeight() / 2;
            titleView.layout(n4, n5, n4 + titleView.getMeasuredWidth(),
                    n5 + titleView.getMeasuredHeight());
        }
        if (footerView != null) {
            // The footer starts at the content bottom, so the title's lower half overlaps the
            // footer's top.
            final int headerContentHeight = getHeaderContentHeight();
            footerView.layout(0, headerContentHeight, n3,
                    headerContentHeight + footerView.getMeasuredHeight());
        }
    }

    /**
     * Only the content height counts, and it is 0 when the header is not expanded.
     */
    @Override
    public final int getHeaderContentHeight() {
        int n = 0;
        if (expanded) {
            n = contentView.getMeasuredHeight() + 0;
        }
        return n;
    }

    /**
     * Returns a HeaderSection's own image when present, so callers reach the image that
     * setHeaderHeight tints.
     */
    @Override
    public final ImageView getImageView() {
        if (contentView instanceof HeaderSection) {
            return ((HeaderSection) contentView).getImageView();
        }
        return super.getImageView();
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    /**
     * headerHeight and subtitleHeight set here are the bounds that onScroll maps the offset
     * between.
     */
    @Override
    public final void setScrollRange(final int headerHeight) {
        this.headerHeight = headerHeight;
    }

    @Override
    public final void setBottomInset(final int subtitleHeight) {
        this.subtitleHeight = subtitleHeight;
    }

    /**
     * Also passes the amount to the content as its header height.
     */
    @Override
    public final void setCollapseAmount(final int n) {
        super.setCollapseAmount(n);
        ((HeaderLayoutHost) contentView).setHeaderHeight(n);
    }
}
