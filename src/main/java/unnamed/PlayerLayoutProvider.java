/*
 * Assembles a player layout inside the injected FrameLayout. One view is placed in the frame with
 * gravity 48, and a vertical LinearLayout stacking the next four views in order is placed with
 * gravity 80. A Boolean provider decides whether the last of those views is hidden. The returned
 * frame is the object the frame provider handed over, now holding these two children.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerLayoutProvider implements Factory<View> {
    private static final boolean $assertionsDisabled = (!PlayerLayoutProvider.class.desiredAssertionStatus());
    private final Provider<FrameLayout> frameProvider;
    private final Provider<View> topViewProvider;
    private final Provider<View> firstViewProvider;
    private final Provider<View> secondViewProvider;
    private final Provider<View> thirdViewProvider;
    private final Provider<View> bottomViewProvider;
    /**
     * Read on each get; true collapses the last view of the column.
     */
    private final Provider<Boolean> hideBottomProvider;

    private PlayerLayoutProvider(Provider<FrameLayout> frameProvider, Provider<View> topViewProvider, Provider<View> firstViewProvider, Provider<View> secondViewProvider, Provider<View> thirdViewProvider, Provider<View> lastViewProvider, Provider<Boolean> hideBottomProvider) {
        if (!$assertionsDisabled && frameProvider == null) {
            throw new AssertionError();
        }
        this.frameProvider = frameProvider;
        if (!$assertionsDisabled && topViewProvider == null) {
            throw new AssertionError();
        }
        this.topViewProvider = topViewProvider;
        if (!$assertionsDisabled && firstViewProvider == null) {
            throw new AssertionError();
        }
        this.firstViewProvider = firstViewProvider;
        if (!$assertionsDisabled && secondViewProvider == null) {
            throw new AssertionError();
        }
        this.secondViewProvider = secondViewProvider;
        if (!$assertionsDisabled && thirdViewProvider == null) {
            throw new AssertionError();
        }
        this.thirdViewProvider = thirdViewProvider;
        if (!$assertionsDisabled && lastViewProvider == null) {
            throw new AssertionError();
        }
        // The constructor's lastViewProvider parameter is stored under this field name.
        this.bottomViewProvider = lastViewProvider;
        if (!$assertionsDisabled && hideBottomProvider == null) {
            throw new AssertionError();
        }
        this.hideBottomProvider = hideBottomProvider;
    }

    public static Factory<View> create(Provider<FrameLayout> frameProvider, Provider<View> topViewProvider, Provider<View> firstViewProvider, Provider<View> secondViewProvider, Provider<View> thirdViewProvider, Provider<View> lastViewProvider, Provider<Boolean> hideBottomProvider) {
        return new PlayerLayoutProvider(frameProvider, topViewProvider, firstViewProvider, secondViewProvider, thirdViewProvider, lastViewProvider, hideBottomProvider);
    }

    @Override // javax.inject.Provider
    public final View get() {
        FrameLayout frame = this.frameProvider.get();
        View topView = this.topViewProvider.get();
        View header = this.firstViewProvider.get();
        View seekbar = this.secondViewProvider.get();
        View body = this.thirdViewProvider.get();
        View bottom = this.bottomViewProvider.get();
        boolean hideBottom = this.hideBottomProvider.get().booleanValue();
        // Added before the column, so where the two overlap the column is drawn on top.
        frame.addView(topView, LayoutParamsFactory.createGravityParams(48));
        // The column borrows the header view's context, as no Context provider is injected here.
        LinearLayout bottomSection = new LinearLayout(header.getContext());
        bottomSection.setOrientation(LinearLayout.VERTICAL);
        // Add order is top-to-bottom order within the vertical column.
        bottomSection.addView(header);
        bottomSection.addView(seekbar);
        bottomSection.addView(body);
        bottomSection.addView(bottom);
        // GONE keeps the view in the column but gives it no space, so the column shrinks by its
        // height.
        if (hideBottom) {
            bottom.setVisibility(View.GONE);
        }
        frame.addView(bottomSection, LayoutParamsFactory.createGravityParams(80));
        return Preconditions.checkNotNull(frame, "Cannot return null from a non-@Nullable @Provides method");
    }
}
