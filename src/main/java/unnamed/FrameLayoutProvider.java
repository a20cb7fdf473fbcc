/*
 * Supplies a FrameLayout that fills its parent, takes its fits-system-windows flag from an
 * injected Boolean and draws a horizontal gradient background resource.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrameLayoutProvider implements Factory<FrameLayout> {
    /**
     * True when assertions are disabled, which turns the constructor's null checks off.
     */
    private static final boolean $assertionsDisabled = (!FrameLayoutProvider.class.desiredAssertionStatus());
    private final Provider<Context> contextProvider;
    private final Provider<Boolean> fitsSystemWindowsProvider;

    private FrameLayoutProvider(Provider<Context> contextProvider, Provider<Boolean> fitsSystemWindowsProvider) {
        if (!$assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!$assertionsDisabled && fitsSystemWindowsProvider == null) {
            throw new AssertionError();
        }
        this.fitsSystemWindowsProvider = fitsSystemWindowsProvider;
    }

    public static Factory<FrameLayout> create(Provider<Context> contextProvider, Provider<Boolean> fitsSystemWindowsProvider) {
        return new FrameLayoutProvider(contextProvider, fitsSystemWindowsProvider);
    }

    @Override // javax.inject.Provider
    public final FrameLayout get() {
        Context context = this.contextProvider.get();
        // Unboxed on every get, so each layout reflects the Boolean the provider returns at that
        // moment.
        boolean fitsSystemWindows = this.fitsSystemWindowsProvider.get().booleanValue();
        FrameLayout layout = new FrameLayout(context);
        // MATCH_PARENT in both directions makes the frame span its parent's full width and height.
        layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setFitsSystemWindows(fitsSystemWindows);
        layout.setBackgroundResource(R.drawable.player_background_gradient_horizontal);
        // The layout comes from new, so this non-null check cannot throw; it only enforces the
        // provider contract named in the message.
        return Preconditions.checkNotNull(layout, "Cannot return null from a non-@Nullable @Provides method");
    }
}
