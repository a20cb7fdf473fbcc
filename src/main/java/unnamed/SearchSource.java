package unnamed;

public interface SearchSource<T>
{
    /**
     * The delegate receives a refresh hook for each subscriber; values are emitted through that
     * hook.
     */
    rlh<T> createObservable(final RefreshableDelegate delegate);
}
