package unnamed;

import dagger.internal.Factory;

/** Provides how many swipe cards the swipe screen's cache keeps. */
public final class TrackCacheHelper implements Factory<Integer> {
    static final int CAPACITY = 50;
    private static final TrackCacheHelper INSTANCE = new TrackCacheHelper();

    public static Factory<Integer> create() {
        return INSTANCE;
    }

    @Override
    public Integer get() {
        return CAPACITY;
    }
}
