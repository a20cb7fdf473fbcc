/*
 * Exposes a non-null query source as an observable that emits the source's current query each time
 * the supplied delegate is refreshed.
 */
package unnamed;
import com.google.common.base.Preconditions;
import rx.Observable;

public final class QuerySearchSource implements SearchSource<String> {
    final SearchQuerySource source;

    QuerySearchSource(final SearchQuerySource querySource) {
        this.source = Preconditions.checkNotNull(querySource);
    }

    @Override
    public final Observable<String> createObservable(final RefreshableDelegate refreshableDelegate) {
        return Observable.create(new QuerySearchOnSubscribe(this, refreshableDelegate));
    }
}
