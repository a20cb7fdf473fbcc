/*
 * Dagger factory that turns a provided ConnectView into a plain View sized as a row: full parent
 * width and a height of 35 dp converted to pixels with the provided Resources. Every get() also
 * draws a ConnectPresenter from its provider and discards it. Each call sizes whatever ConnectView
 * its provider returns at that moment and hands it back unchanged in all other respects.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout.LayoutParams;

import com.spotify.mobile.android.spotlets.connect.view.ConnectView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectViewLayoutFactory implements Factory<View> {
    private static boolean assertionsDisabled;
    private final Provider<Resources> resourcesProvider;
    private final Provider<ConnectView> connectViewProvider;
    private final Provider<ConnectPresenter> dependencyProvider;

    static {
        assertionsDisabled = !ConnectViewLayoutFactory.class.desiredAssertionStatus();
    }

    private ConnectViewLayoutFactory(Provider<Resources> resourcesProvider, Provider<ConnectView> connectViewProvider, Provider<ConnectPresenter> dependencyProvider) {
        if (!assertionsDisabled && resourcesProvider == null) {
            throw new AssertionError();
        }
        this.resourcesProvider = resourcesProvider;
        if (!assertionsDisabled && connectViewProvider == null) {
            throw new AssertionError();
        }
        this.connectViewProvider = connectViewProvider;
        if (!assertionsDisabled && dependencyProvider == null) {
            throw new AssertionError();
        }
        this.dependencyProvider = dependencyProvider;
    }

    public static Factory<View> create(Provider<Resources> resourcesProvider, Provider<ConnectView> connectViewProvider, Provider<ConnectPresenter> dependencyProvider) {
        return new ConnectViewLayoutFactory(resourcesProvider, connectViewProvider, dependencyProvider);
    }

    @Override
    public final View get() {
        Resources resources = this.resourcesProvider.get();
        ConnectView connectView = this.connectViewProvider.get();
        // Only requested so that it gets created together with the view.
        this.dependencyProvider.get();
        // These are LinearLayout params, so the view suits a LinearLayout parent. The width fills
        // the parent, and the height is the DensityUtil result for 35 dp.
        connectView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(35.0f, resources)));
        return (View) Preconditions.checkNotNull(connectView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
