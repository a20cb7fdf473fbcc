/*
 * Dagger factory that wires a seekbar. Each get() draws a SeekbarView, a SeekController and a
 * CountListenerRegistry, writes the controller into the view's controller field, registers the
 * view with the registry and returns it as a plain View. The assembly order matches the head-unit
 * factory.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.player.v2.controls.view.SeekbarView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeekbarViewFactory implements Factory<View> {
    private static boolean assertionsDisabled;
    private final Provider<SeekbarView> seekbarProvider;
    private final Provider<SeekController> presenterProvider;
    private final Provider<CountListenerRegistry> registryProvider;

    static {
        assertionsDisabled = !SeekbarViewFactory.class.desiredAssertionStatus();
    }

    private SeekbarViewFactory(Provider<SeekbarView> seekbarProvider, Provider<SeekController> presenterProvider, Provider<CountListenerRegistry> registryProvider) {
        if (!assertionsDisabled && seekbarProvider == null) {
            throw new AssertionError();
        }
        this.seekbarProvider = seekbarProvider;
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsDisabled && registryProvider == null) {
            throw new AssertionError();
        }
        this.registryProvider = registryProvider;
    }

    public static Factory<View> create(Provider<SeekbarView> seekbarProvider, Provider<SeekController> presenterProvider, Provider<CountListenerRegistry> registryProvider) {
        return new SeekbarViewFactory(seekbarProvider, presenterProvider, registryProvider);
    }

    @Override
    public final View get() {
        SeekbarView seekbarView = this.seekbarProvider.get();
        SeekController seekController = this.presenterProvider.get();
        CountListenerRegistry countListenerRegistry = this.registryProvider.get();
        // Set before registration, so if the registry notifies the view at once, the view already
        // has a controller to act on.
        seekbarView.controller = seekController;
        countListenerRegistry.addListener(seekbarView);
        return (View) Preconditions.checkNotNull(seekbarView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
