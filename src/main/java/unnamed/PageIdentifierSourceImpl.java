/*
 * Exposes its package-visible page identifier subject directly as the observable, so no wrapper
 * sits between that field and subscribers.
 */
package unnamed;
import rx.Observable;

public final class PageIdentifierSourceImpl
    implements PageIdentifierSource
{
    final ValueSubject<PageIdentifier> pageIdentifierSubject = ValueSubject.create(null, false);

    private PageIdentifierSourceImpl()
    {
    }

    public PageIdentifierSourceImpl(byte marker)
    {
        this();
    }

    @Override
    public final Observable<PageIdentifier> pageIdentifiers()
    {
        return pageIdentifierSubject;
    }
}
