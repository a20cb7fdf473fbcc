package unnamed;

/**
 * Exposes page identifiers through a subject that listeners can subscribe to.
 */
public final class PageIdentifierSourceImpl
    implements PageIdentifierSource
{
    final ValueSubject<PageIdentifier> pageIdentifierSubject = ValueSubject.create(null, false);

    private PageIdentifierSourceImpl()
    {
    }

    /**
     * The byte argument is ignored. It only selects this public constructor.
     */
    public PageIdentifierSourceImpl(byte marker)
    {
        this();
    }

    @Override
    public final Observable2<PageIdentifier> pageIdentifiers()
    {
        return pageIdentifierSubject;
    }
}
