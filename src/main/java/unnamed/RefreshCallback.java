package unnamed;

/** Told when the user asks for a refresh (a toolbar refresh/follow item). Implementers define either name. */
public interface RefreshCallback {
    default void refresh() {
        onRefresh();
    }

    default void onRefresh() {
        refresh();
    }
}
