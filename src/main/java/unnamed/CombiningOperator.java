/*
 * Each subscription to a lifted stream gets its own inner subscriber, which holds the running
 * result, so subscribers never share it. Errors and completion go straight to the child. With an
 * adding combiner, 1, 2, 3 come out as 1, 3, 6.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

/**
 * Passes the first value on unchanged, then each later value combined with the previous result:
 * combiner.call(previous, next). A failing combiner ends the stream with its error.
 */
final class CombiningOperator<T> implements Observable.Operator<T, T> {
    private final Func2<T, T, T> combiner;

    CombiningOperator(Func2<T, T, T> combiner) {
        this.combiner = combiner;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        return new Subscriber<T>(child) {
            // This flag records whether a first value has arrived, because value may itself be
            // null.
            private boolean hasValue;
            private T value;

            @Override
            public void onNext(T next) {
                T result;
                if (hasValue) {
                    try {
                        result = combiner.call(value, next);
                    } catch (Throwable e) {
                        // Fatal errors are rethrown; any other error reaches the child's onError
                        // with the failing value attached, and the running result stays unchanged.
                        rx.exceptions.Exceptions.throwOrReport(e, child, next);
                        return;
                    }
                } else {
                    result = next;
                    hasValue = true;
                }
                value = result;
                child.onNext(result);
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
    }
}
