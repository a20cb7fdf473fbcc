package unnamed;

import rx.Observer;

/**
 * Receives the values of a StateHolder; only onNext matters, completion and errors are ignored.
 */
public interface UpdateListener<T> extends Observer<T> {
    @Override
    default void onCompleted() {
    }

    @Override
    default void onError(Throwable e) {
    }
}
