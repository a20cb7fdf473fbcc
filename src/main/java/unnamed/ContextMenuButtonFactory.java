/*
 * Dagger factory that joins a provided ContextMenuButton with a provided ContextMenuPresenter2 and
 * returns the button as a plain View. The presenter is written straight into the button's
 * presenter field. Each get() draws both again from their providers.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.player.v2.contextmenu.view.ContextMenuButton;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextMenuButtonFactory implements Factory<View> {
    private static boolean assertionsDisabled;
    private final Provider<ContextMenuButton> buttonProvider;
    private final Provider<ContextMenuPresenter2> presenterProvider;

    static {
        assertionsDisabled = !ContextMenuButtonFactory.class.desiredAssertionStatus();
    }

    private ContextMenuButtonFactory(Provider<ContextMenuButton> buttonProvider, Provider<ContextMenuPresenter2> presenterProvider) {
        if (!assertionsDisabled && buttonProvider == null) {
            throw new AssertionError();
        }
        this.buttonProvider = buttonProvider;
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static Factory<View> create(Provider<ContextMenuButton> buttonProvider, Provider<ContextMenuPresenter2> presenterProvider) {
        return new ContextMenuButtonFactory(buttonProvider, presenterProvider);
    }

    @Override
    public final View get() {
        ContextMenuButton contextMenuButton = this.buttonProvider.get();
        // Assigned before returning, so no caller receives the button without its presenter.
        contextMenuButton.presenter = this.presenterProvider.get();
        return (View) Preconditions.checkNotNull(contextMenuButton, "Cannot return null from a non-@Nullable @Provides method");
    }
}
