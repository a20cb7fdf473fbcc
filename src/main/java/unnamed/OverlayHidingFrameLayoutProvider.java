/*
 * Creates an OverlayHidingFrameLayout for the injected context and tags it with the trackpager id
 * before returning it.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.view.OverlayHidingFrameLayout;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverlayHidingFrameLayoutProvider implements Factory<OverlayHidingFrameLayout> {
    /**
     * When assertions are off, a null context provider is not rejected at construction.
     */
    private static final boolean assertionsDisabled = (!OverlayHidingFrameLayoutProvider.class.desiredAssertionStatus());
    private final Provider<Context> contextProvider;

    private OverlayHidingFrameLayoutProvider(Provider<Context> contextProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<OverlayHidingFrameLayout> create(Provider<Context> contextProvider) {
        return new OverlayHidingFrameLayoutProvider(contextProvider);
    }

    @Override // javax.inject.Provider
    public final OverlayHidingFrameLayout get() {
        OverlayHidingFrameLayout layout = new OverlayHidingFrameLayout(this.contextProvider.get());
        // A fixed id lets other code find this layout with findViewById; two such layouts in one
        // hierarchy would share it.
        layout.setId(R.id.trackpager);
        return Preconditions.checkNotNull(layout, "Cannot return null from a non-@Nullable @Provides method");
    }
}
