package unnamed;

public final class PageIdentifierForwarder implements rmi<PageIdentifier> {

    private PageIdentifierProvider owner;

    public PageIdentifierForwarder(PageIdentifierProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object identifier) {
        // Pushes each identifier into the provider's subject for its observers.
        owner.subject.call((PageIdentifier) identifier);
    }
}
