/*
 * Turns each QueryResult into at most one value: the mapper's output for the cursor's first row.
 * Invalid or empty cursors produce nothing, the cursor is always closed, and failures go to
 * onError with the QueryResult attached.
 */
package unnamed;

import android.database.Cursor;

import rx.exceptions.OnErrorThrowable;
import rx.Subscriber;
import rx.exceptions.Exceptions;

final class OptionalRowSubscriber<T> extends Subscriber<QueryResult> {

    private OptionalRowOperator<T> operator;

    private Subscriber<? super T> subscriber;

    OptionalRowSubscriber(OptionalRowOperator<T> operator, Subscriber<?> innerSubscriber, Subscriber<? super T> outerSubscriber) {
        // Passing the downstream subscriber to super shares its subscription list, so
        // unsubscribing downstream also unsubscribes this subscriber.
        super(innerSubscriber);
        this.operator = operator;
        this.subscriber = outerSubscriber;
    }


    @Override
    public void onCompleted() {
        subscriber.onCompleted();
    }

    @Override
    public void onError(Throwable throwable) {
        subscriber.onError(throwable);
    }

    @Override
    public void onNext(QueryResult queryResult) {
        T t = null;
        boolean emptyCursor = true;
        try {
            Cursor cursor = queryResult.getCursor();
            try {
                // Returning here still runs the finally block, so an invalid cursor is closed
                // without emitting anything.
                if (!DatabaseController.isValid(cursor)) {
                    return;
                }
                if (cursor.moveToFirst()) {
                    emptyCursor = false;
                    t = operator.mapper.call(cursor);
                    if (t == null) {
                        throw new NullPointerException("Mapper returned null for row " + 1);
                    }
                }
            } finally {
                cursor.close();
            }
            if (subscriber.isUnsubscribed()) return;
            if (!emptyCursor) {
                subscriber.onNext(t);
            }
        } catch (RuntimeException e) {
            // Fatal Rx errors are rethrown. Everything else, including a null from the mapper or a
            // failure in the downstream onNext, becomes onError.
            Exceptions.throwIfFatal(e);
            onError(OnErrorThrowable.addValueAsLastCause(e, queryResult.toString()));
        }
    }
}
