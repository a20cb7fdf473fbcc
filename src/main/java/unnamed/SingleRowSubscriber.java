/*
 * For each QueryResult, maps the cursor's first row and closes the cursor. It then emits either
 * the mapped value or the operator's default when the cursor had no rows.
 */
package unnamed;

import android.database.Cursor;

import rx.exceptions.OnErrorThrowable;
import rx.Subscriber;
import rx.exceptions.Exceptions;

final class SingleRowSubscriber<T> extends Subscriber<QueryResult> {

    private SingleRowOperator<T> operator;

    private Subscriber<? super T> subscriber;

    SingleRowSubscriber(SingleRowOperator<T> operator, Subscriber<?> innerSubscriber, Subscriber<? super T> outerSubscriber) {
        // Sharing the downstream subscription list means unsubscribing downstream also stops this
        // subscriber.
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
                if (cursor.moveToFirst()) {
                    emptyCursor = false;
                    t = operator.mapper.call(cursor);
                    if (t == null) {
                        // A null from the mapper is treated as an error, unlike an empty cursor,
                        // which falls back to the default.
                        throw new NullPointerException("Mapper returned null for row " + 1);
                    }
                }
            } finally {
                cursor.close();
            }
            // The cursor is already closed before this check, so nothing is left open when
            // downstream has gone.
            if (subscriber.isUnsubscribed()) return;
            if (!emptyCursor) {
                subscriber.onNext(t);
            } else {
                // Example: a count query that returns no rows, with a default of 0, emits 0.
                subscriber.onNext(operator.defaultValue);
            }
        } catch (RuntimeException e) {
            // Fatal Rx errors are rethrown. Other failures, including those from the downstream
            // onNext, go to onError with the QueryResult attached.
            Exceptions.throwIfFatal(e);
            onError(OnErrorThrowable.addValueAsLastCause(e, queryResult.toString()));
        }
    }
}
