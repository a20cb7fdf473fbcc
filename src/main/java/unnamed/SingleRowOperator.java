/*
 * Lifts a QueryResult stream to one value per result: the mapper's output for the first row, or
 * defaultValue when the cursor is empty. createOperator packages the lift as a Transformer for use
 * with compose.
 */
package unnamed;

import android.database.Cursor;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * This class will pick the first row from the cursor and return that.
 */
public final class SingleRowOperator<T> implements Observable.Operator<T, QueryResult> {

    public static <T> Observable.Transformer<QueryResult, T> createOperator(final Func1<Cursor, T> mapper, final T defaultValue) {
        return new Observable.Transformer<QueryResult, T>() {
            @Override
            public Observable<T> call(Observable<QueryResult> queryResultObservable) {
                return queryResultObservable.lift(new SingleRowOperator<>(mapper, defaultValue));
            }
        };
    }

    SingleRowOperator(Func1<Cursor, T> mapper, T defaultValue) {
        this.mapper = mapper;
        this.defaultValue = defaultValue;
    }

    /**
     * Package-visible so SingleRowSubscriber can read them. A null defaultValue is emitted as
     * null.
     */
    final T defaultValue;
    final Func1<Cursor, T> mapper;

    @Override
    public Subscriber<? super QueryResult> call(final Subscriber<? super T> outerSubscriber) {
        // The downstream subscriber is passed twice: once to share its subscription list and once
        // as the target of emissions.
        return new SingleRowSubscriber<>(this, outerSubscriber, outerSubscriber);
    }

}
