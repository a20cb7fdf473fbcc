package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.internal.Factory;

/** Provides a new, empty table of ratings (track uri to liked) for a swipe store. */
public final class ProvideSwipeTrackStoreFactory implements Factory<Map<String, Boolean>> {
    private static final ProvideSwipeTrackStoreFactory INSTANCE = new ProvideSwipeTrackStoreFactory();

    public static Factory<Map<String, Boolean>> create() {
        return INSTANCE;
    }

    @Override
    public Map<String, Boolean> get() {
        return new LinkedHashMap<String, Boolean>();
    }
}
