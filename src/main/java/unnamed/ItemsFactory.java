/*
 * Each get() reads the arguments Bundle anew, so the result follows whatever Bundle the provider
 * returns at that moment.
 */
package unnamed;

import android.os.Bundle;

import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the items picked on the taste screen, read from the swipe screen's arguments. */
public final class ItemsFactory implements Factory<List<Item>> {
    private final Provider<Bundle> argumentsProvider;

    private ItemsFactory(Provider<Bundle> argumentsProvider) {
        this.argumentsProvider = Preconditions3.checkNotNull(argumentsProvider, "argumentsProvider");
    }

    public static Factory<List<Item>> create(Provider<Bundle> argumentsProvider) {
        return new ItemsFactory(argumentsProvider);
    }

    @Override
    public List<Item> get() {
        // The stored ArrayList is returned as is, so the caller and the Bundle hold the same list
        // object.
        ArrayList<Item> items = argumentsProvider.get().getParcelableArrayList(SwipeTracksFragment.ARG_ITEMS);
        // An absent key gives an immutable empty list instead of null: iterating works, but adding
        // to that result throws.
        return items == null ? Collections.<Item>emptyList() : items;
    }
}
