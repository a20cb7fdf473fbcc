package unnamed;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A loader of the item list kept in the app's preferences; a new loader on every get(). */
public final class ItemListLoaderFactory implements Factory<ItemListLoader> {
    private final Provider<SharedPreferences> preferences;

    private ItemListLoaderFactory(Provider<SharedPreferences> preferences) {
        this.preferences = preferences;
    }

    /** The clock is the static app clock (Clock.now), so its provider isn't read. */
    public static Factory<ItemListLoader> create(Provider<SharedPreferences> preferences, Provider<Clock> clock) {
        return new ItemListLoaderFactory(preferences);
    }

    @Override
    public ItemListLoader get() {
        return new ItemListLoader(preferences.get());
    }
}
