package unnamed;
import rx.functions.Action1;

/**
 * Pushes each received page identifier into the source's subject for its subscribers.
 */
public final class PageIdentifierForwarder
    implements Action1<PageIdentifier>
{
    private PageIdentifierSourceImpl source;

    public PageIdentifierForwarder(PageIdentifierSourceImpl pageIdentifierSource)
    {
        source = pageIdentifierSource;
    }

    @Override
    public final void call(PageIdentifier pageIdentifier)
    {
        source.pageIdentifierSubject.call(pageIdentifier);
    }
}
