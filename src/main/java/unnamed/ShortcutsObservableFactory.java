/*
 * Builds the stream that ShortcutBuilder collects. Recently played items are filtered to those the
 * helper can turn into shortcuts, cut to the limit, and each is mapped to a ShortcutInfo. One
 * helper is fetched per get() and shared by the filter and the map steps.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func1;

/** The launcher shortcuts of the newest recently played contexts, at most the limit of them. */
public final class ShortcutsObservableFactory implements Factory<Observable<ShortcutInfo>> {
    private final Provider<Observable<RecentlyPlayedItem>> itemsProvider;
    private final Provider<ShortcutHelper> helperProvider;
    private final Provider<Integer> limitProvider;

    private ShortcutsObservableFactory(Provider<Observable<RecentlyPlayedItem>> itemsProvider,
            Provider<ShortcutHelper> helperProvider, Provider<Integer> limitProvider) {
        this.itemsProvider = itemsProvider;
        this.helperProvider = helperProvider;
        this.limitProvider = limitProvider;
    }

    public static Factory<Observable<ShortcutInfo>> create(Provider<Observable<RecentlyPlayedItem>> itemsProvider,
            Provider<ShortcutHelper> helperProvider, Provider<Integer> limitProvider) {
        return new ShortcutsObservableFactory(itemsProvider, helperProvider, limitProvider);
    }

    @Override
    public Observable<ShortcutInfo> get() {
        final ShortcutHelper helper = helperProvider.get();
        // The filter runs before take, so the limit counts only usable items. For example, with
        // limit 4 and items A (no name), B, C, D, E, F, the shortcuts are B, C, D and E.
        return itemsProvider.get().filter(new Func1<RecentlyPlayedItem, Boolean>() {
            @Override
            public Boolean call(RecentlyPlayedItem item) {
                return helper.canShortcut(item);
            }
        }).take(limitProvider.get()).map(new Func1<RecentlyPlayedItem, ShortcutInfo>() {
            @Override
            public ShortcutInfo call(RecentlyPlayedItem item) {
                return helper.toShortcut(item);
            }
        });
    }
}
