/*
 * Exposes one ValueSubject of PageIdentifier as an Observable; values are pushed into the
 * package-visible subject, for example by PageIdentifierForwarder.
 */
package unnamed;
import rx.Observable;

public final class PageIdentifierProvider implements PageIdentifierSource {
    final ValueSubject<PageIdentifier> subject = ValueSubject.create(null, false);

    @Override
    public final Observable<PageIdentifier> observe() {
        return subject;
    }
}
