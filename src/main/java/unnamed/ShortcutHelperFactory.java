package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The shortcut helper of the service's context. */
public final class ShortcutHelperFactory implements Factory<ShortcutHelper> {
    private final Provider<Context> contextProvider;

    private ShortcutHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /** The shortcuts take the app's icon, so the picture loader is not used. */
    public static Factory<ShortcutHelper> create(Provider<Context> contextProvider, Provider<?> bitmapLoader) {
        return new ShortcutHelperFactory(contextProvider);
    }

    @Override
    public ShortcutHelper get() {
        return new ShortcutHelper(contextProvider.get());
    }
}
