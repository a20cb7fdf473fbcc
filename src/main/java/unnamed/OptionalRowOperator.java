package unnamed;

import android.database.Cursor;
import rx.Subscriber;

/**
 * This class will pick the first row from the cursor and return that.
 */
final class OptionalRowOperator<T> implements rlj<T, QueryResult> {

    /**
     * Like the single row operator, but empty or invalid cursors emit nothing rather than a
     * default.
     */
    OptionalRowOperator(rmp<Cursor, T> mapper) {
        this.mapper = mapper;
    }

    final rmp<Cursor, T> mapper;

    @Override
    public Subscriber<? super QueryResult> call(final Subscriber<? super T> subscriber) {
        return new OptionalRowSubscriber<>(this, subscriber, subscriber);
    }

}
