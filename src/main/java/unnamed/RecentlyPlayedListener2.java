package unnamed;

/**
 * Receives the results of a data loader (see BaseDataLoader): each loaded result, or the error
 * code of a failed load. The loader calls onResult; a listener overrides whichever of onResult,
 * onNext or onLoaded it names (each passes on to the next by default).
 */
public interface RecentlyPlayedListener2<T> {

    default void onResult(Object result) {
        onNext(result);
    }

    default void onNext(Object result) {
        onLoaded(result);
    }

    default void onLoaded(Object result) {
    }

    void onError(String errorCode);
}
