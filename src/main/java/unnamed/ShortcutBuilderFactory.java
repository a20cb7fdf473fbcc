/*
 * Dagger factory that makes a new ShortcutBuilder on each get(). It reads the shortcut stream, the
 * shortcut manager and the schedulers from their providers at that moment, not when the factory is
 * created.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class ShortcutBuilderFactory implements Factory<ShortcutBuilder> {
    private final Provider<Observable<ShortcutInfo>> shortcutsProvider;
    private final Provider<ShortcutManager> shortcutManagerProvider;
    private final Provider<Schedulers> schedulersProvider;

    private ShortcutBuilderFactory(Provider<Observable<ShortcutInfo>> shortcutsProvider,
            Provider<ShortcutManager> shortcutManagerProvider, Provider<Schedulers> schedulersProvider) {
        this.shortcutsProvider = shortcutsProvider;
        this.shortcutManagerProvider = shortcutManagerProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Only stores the providers and calls none of them, so a provider that fails shows up at
     * get().
     */
    public static Factory<ShortcutBuilder> create(Provider<Observable<ShortcutInfo>> shortcutsProvider,
            Provider<ShortcutManager> shortcutManagerProvider, Provider<Schedulers> schedulersProvider) {
        return new ShortcutBuilderFactory(shortcutsProvider, shortcutManagerProvider, schedulersProvider);
    }

    @Override
    public ShortcutBuilder get() {
        // Each call asks every provider again, so whether two builders share instances depends on
        // how those providers are scoped.
        return new ShortcutBuilder(shortcutsProvider.get(), shortcutManagerProvider.get(), schedulersProvider.get());
    }
}
