package unnamed;

import android.database.Cursor;
import rx.Observable;
import rx.functions.Func1;

/**
 * This class can be used to pick the first row from the cursor and return that.
 */
public final class SingleRowTransformer {
    /**
     * Empty or invalid cursors emit nothing; use the single row operator when a default value is
     * needed.
     */
    public static <T> Observable.Transformer<QueryResult, T> createTransformer(final Func1<Cursor, T> mapper) {
        return new Observable.Transformer<QueryResult, T>() {
            @Override
            public Observable<T> call(Observable<QueryResult> queryResultObservable) {
                return queryResultObservable.lift(new OptionalRowOperator<>(mapper));
            }
        };
    }

    /** As createTransformer, for a plain function of the cursor (placed on its first row). */
    public static <T> Observable.Transformer<QueryResult, T> of(final rx.functions.Func1<Cursor, T> mapper) {
        return createTransformer(new Func1<Cursor, T>() {
            @Override
            public T call(Cursor cursor) {
                return mapper.call(cursor);
            }
        });
    }
}
