/*
 * Exposes values as an observable tied to a supplied refreshable delegate.
 */
package unnamed;
import rx.Observable;

public interface SearchSource<T>
{
    Observable<T> createObservable(final RefreshableDelegate delegate);
}
