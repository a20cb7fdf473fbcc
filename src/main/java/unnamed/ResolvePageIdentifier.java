/*
 * RxJava mapping that fills in the page id this function was built with. An
 * UnresolvedPageIdentifier whose resolved id is null becomes a ResolvedPageIdentifier with the
 * same uri and title. Every other value passes through unchanged.
 */
package unnamed;

import rx.functions.Func1;

public final class ResolvePageIdentifier implements Func1<PageIdentifier, PageIdentifier> {

    private String pageId;

    public ResolvePageIdentifier(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public final PageIdentifier call(PageIdentifier identifier) {

        if (identifier instanceof UnresolvedPageIdentifier && ((UnresolvedPageIdentifier) identifier).getResolvedPageId() == null) {
            identifier = new ResolvedPageIdentifier(((UnresolvedPageIdentifier) identifier).getUri(),
                    pageId, ((UnresolvedPageIdentifier) identifier).getTitle());
        }

        return identifier;
    }
}
