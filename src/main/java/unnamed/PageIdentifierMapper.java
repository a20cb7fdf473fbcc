/*
 * Maps each hubs view model to its page identifier through SearchHubModels.
 */
package unnamed;

import rx.functions.Func1;

public final class PageIdentifierMapper implements Func1 {
    @Override
    public final Object call(final Object o) {
        return SearchHubModels.getPageIdentifier((HubsViewModel)o);
    }
}
