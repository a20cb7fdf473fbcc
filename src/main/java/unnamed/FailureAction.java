package unnamed;

/** Told when an operation on a value failed, with the value and the failure. */
public interface FailureAction<T, E extends Throwable> {
    void onFailure(T value, E error);
}
