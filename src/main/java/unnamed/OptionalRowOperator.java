package unnamed;

import android.database.Cursor;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * This class will pick the first row from the cursor and return that.
 */
final class OptionalRowOperator<T> implements Observable.Operator<T, QueryResult> {

    /**
     * Like the single row operator, but empty or invalid cursors emit nothing rather than a
     * default.
     */
    OptionalRowOperator(Func1<Cursor, T> mapper) {
        this.mapper = mapper;
    }

    final Func1<Cursor, T> mapper;

    @Override
    public Subscriber<? super QueryResult> call(final Subscriber<? super T> subscriber) {
        return new OptionalRowSubscriber<>(this, subscriber, subscriber);
    }

}
