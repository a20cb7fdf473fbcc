/*
 * Dagger factory that looks up the platform's ShortcutManager system service from the provided
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The platform's launcher shortcut manager. */
public final class ShortcutManagerFactory implements Factory<ShortcutManager> {
    private final Provider<Context> contextProvider;

    private ShortcutManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<ShortcutManager> create(Provider<Context> contextProvider) {
        return new ShortcutManagerFactory(contextProvider);
    }

    @Override
    public ShortcutManager get() {
        // The context is asked for again on each call, so the manager comes from whichever context
        // the provider returns then.
        return contextProvider.get().getSystemService(ShortcutManager.class);
    }
}
