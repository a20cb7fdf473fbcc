package unnamed;

/**
 * A data loader of pages of items: I is the item type, P the page type, Q the decoration policy
 * it requests them with.
 */
public interface ItemsLoader<I, P, Q> {

    /** Loads the items into the listener (the current ones, then each change). */
    default void load(RecentlyPlayedListener2<P> listener) {
        observeCachedItems(listener);
    }

    /** Same as load. */
    default void subscribe(RecentlyPlayedListener2<P> listener) {
        load(listener);
    }

    /** Hands the items stored from the last load, if any, to the listener. */
    default void observeCachedItems(RecentlyPlayedListener2<P> listener) {
    }
}
