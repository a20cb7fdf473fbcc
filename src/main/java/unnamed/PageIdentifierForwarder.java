/*
 * RxJava action that pushes each PageIdentifier into one of two subjects. The constructor used
 * decides which: the provider's subject or the source's pageIdentifierSubject.
 */
package unnamed;

import rx.functions.Action1;

public final class PageIdentifierForwarder implements Action1<PageIdentifier> {

    private PageIdentifierProvider owner;

    private PageIdentifierSourceImpl source;

    public PageIdentifierForwarder(PageIdentifierProvider owner) {
        this.owner = owner;
    }

    public PageIdentifierForwarder(PageIdentifierSourceImpl pageIdentifierSource) {
        source = pageIdentifierSource;
    }

    @Override
    public final void call(PageIdentifier identifier) {
        // owner takes precedence when set; the second constructor leaves owner null, so source is
        // used.
        if (owner != null) owner.subject.call(identifier);
        else source.pageIdentifierSubject.call(identifier);
    }
}
