/*
 * Dagger factory that assembles the head-unit controls. Each get() draws a HeadUnitView, a
 * ShuffleRepeatPresenter2 and a CountListenerRegistry, gives the view its presenter, registers the
 * view as a registry listener and returns it as a plain View. All three are drawn on every call,
 * so each call wires whatever instances the providers return at that moment.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.player.v2.controls.view.HeadUnitView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HeadUnitViewFactory implements Factory<View> {
    private static boolean assertionsDisabled;
    private final Provider<HeadUnitView> viewProvider;
    private final Provider<ShuffleRepeatPresenter2> presenterProvider;
    private final Provider<CountListenerRegistry> registryProvider;

    static {
        assertionsDisabled = !HeadUnitViewFactory.class.desiredAssertionStatus();
    }

    private HeadUnitViewFactory(Provider<HeadUnitView> viewProvider, Provider<ShuffleRepeatPresenter2> presenterProvider, Provider<CountListenerRegistry> registryProvider) {
        if (!assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsDisabled && registryProvider == null) {
            throw new AssertionError();
        }
        this.registryProvider = registryProvider;
    }

    public static Factory<View> create(Provider<HeadUnitView> viewProvider, Provider<ShuffleRepeatPresenter2> presenterProvider, Provider<CountListenerRegistry> registryProvider) {
        return new HeadUnitViewFactory(viewProvider, presenterProvider, registryProvider);
    }

    @Override
    public final View get() {
        HeadUnitView headUnitView = this.viewProvider.get();
        ShuffleRepeatPresenter2 shuffleRepeatPresenter2 = this.presenterProvider.get();
        CountListenerRegistry countListenerRegistry = this.registryProvider.get();
        // Attached before registration, so if the registry notifies the view straight away, the
        // view already has its presenter.
        headUnitView.setPresenter(shuffleRepeatPresenter2);
        countListenerRegistry.addListener(headUnitView);
        return (View) Preconditions.checkNotNull(headUnitView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
