/*
 * Flattens a stream of item lists into a stream of single items. Each emitted RecentlyPlayedItems
 * is expanded into its items in array order, and the lists keep their arrival order.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func1;

/** The recently played contexts one by one, newest first. */
public final class RecentlyPlayedItemsFactory implements Factory<Observable<RecentlyPlayedItem>> {
    private final Provider<Observable<RecentlyPlayedItems>> listProvider;

    private RecentlyPlayedItemsFactory(Provider<Observable<RecentlyPlayedItems>> listProvider) {
        this.listProvider = listProvider;
    }

    public static Factory<Observable<RecentlyPlayedItem>> create(Provider<?> rxResolver, Provider<?> context,
            Provider<Observable<RecentlyPlayedItems>> listProvider) {
        return new RecentlyPlayedItemsFactory(listProvider);
    }

    @Override
    public Observable<RecentlyPlayedItem> get() {
        // concatMap emits all of one list's items before the next list's. Every list is expanded
        // in full, including later updates, so an item present in two lists is emitted twice.
        return listProvider.get().concatMap(new Func1<RecentlyPlayedItems, Observable<RecentlyPlayedItem>>() {
            @Override
            public Observable<RecentlyPlayedItem> call(RecentlyPlayedItems items) {
                // A null items array fails here and ends the stream with an error.
                return Observable.from(items.items);
            }
        });
    }
}
