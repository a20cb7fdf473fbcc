package unnamed;

import android.database.Cursor;
import rx.Observable;

/**
 * This class can be used to pick the first row from the cursor and return that.
 */
public final class SingleRowTransformer {
    /**
     * Empty or invalid cursors emit nothing; use the single row operator when a default value is
     * needed.
     */
    public static <T> rlk<QueryResult, T> createTransformer(final rmp<Cursor, T> mapper) {
        return new rlk<QueryResult, T>() {
            @Override
            public Observable<T> call(Observable<QueryResult> queryResultObservable) {
                return queryResultObservable.lift(new OptionalRowOperator<>(mapper));
            }
        };
    }

    /** As createTransformer, for a plain function of the cursor (placed on its first row). */
    public static <T> rlk<QueryResult, T> of(final rx.functions.Func1<Cursor, T> mapper) {
        return createTransformer(new rmp<Cursor, T>() {
            @Override
            public T call(Cursor cursor) {
                return mapper.call(cursor);
            }
        });
    }
}
