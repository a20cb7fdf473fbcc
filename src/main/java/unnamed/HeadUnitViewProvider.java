/*
 * Creates a HeadUnitView for the injected context, laid out to span its parent's width and wrap
 * its content's height.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.mobile.android.spotlets.player.v2.controls.view.HeadUnitView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeadUnitViewProvider implements Factory<HeadUnitView> {
    /**
     * True when assertions are off; the constructor then accepts a null provider without
     * complaint.
     */
    private static final boolean assertionsDisabled = (!HeadUnitViewProvider.class.desiredAssertionStatus());
    private final Provider<Context> contextProvider;

    private HeadUnitViewProvider(Provider<Context> contextProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<HeadUnitView> create(Provider<Context> contextProvider) {
        return new HeadUnitViewProvider(contextProvider);
    }

    @Override // javax.inject.Provider
    public final HeadUnitView get() {
        HeadUnitView view = new HeadUnitView(this.contextProvider.get());
        // These are LinearLayout params, so the sizing applies when the view is placed in a
        // LinearLayout: width fills the parent, height follows the content.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }
}
