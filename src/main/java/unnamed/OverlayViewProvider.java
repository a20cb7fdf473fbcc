/*
 * Dagger factory that builds one view tree on each get. It resolves a header, content and footer
 * view plus an OverlayHidingFrameLayout, adds the three views to the layout as children in that
 * order, and returns the layout. The four providers come in through create and are null-checked
 * only when the class-level assertion flag allows it.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.ui.view.OverlayHidingFrameLayout;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OverlayViewProvider implements Factory<View> {
    /**
     * True when assertions are disabled for this class, as set by the static block; the
     * constructor's checks run only while it is false.
     */
    private static boolean assertionsEnabled;
    private final Provider<View> headerView;
    private final Provider<View> contentView;
    private final Provider<View> footerView;
    private final Provider<OverlayHidingFrameLayout> overlayLayout;

    static {
        boolean disabled;
        if (!OverlayViewProvider.class.desiredAssertionStatus()) {
            disabled = true;
        } else {
            disabled = false;
        }
        assertionsEnabled = disabled;
    }

    private OverlayViewProvider(Provider<View> headerView, Provider<View> contentView, Provider<View> footerView,
            Provider<OverlayHidingFrameLayout> overlayLayout) {
        if (!assertionsEnabled && headerView == null) {
            throw new AssertionError();
        }
        this.headerView = headerView;
        if (!assertionsEnabled && contentView == null) {
            throw new AssertionError();
        }
        this.contentView = contentView;
        if (!assertionsEnabled && footerView == null) {
            throw new AssertionError();
        }
        this.footerView = footerView;
        if (!assertionsEnabled && overlayLayout == null) {
            throw new AssertionError();
        }
        this.overlayLayout = overlayLayout;
    }

    public static Factory<View> create(Provider<View> headerView, Provider<View> contentView, Provider<View> footerView,
            Provider<OverlayHidingFrameLayout> overlayLayout) {
        return new OverlayViewProvider(headerView, contentView, footerView, overlayLayout);
    }

    @Override
    public final View get() {
        View headerView = this.headerView.get();
        View contentView = this.contentView.get();
        View footerView = this.footerView.get();
        OverlayHidingFrameLayout layout = this.overlayLayout.get();
        // The add order header, content, footer becomes the children's index order. Android's
        // addView throws IllegalStateException for a view that already has a parent, so every get
        // needs providers that return unattached views.
        layout.addView(headerView);
        layout.addView(contentView);
        layout.addView(footerView);
        // This check could only fail for a null layout, but the addView calls above would already
        // have thrown in that case.
        return (View) Preconditions.checkNotNull(layout, "Cannot return null from a non-@Nullable @Provides method");
    }
}
