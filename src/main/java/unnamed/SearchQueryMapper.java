/*
 * Maps each session-and-query pair to a stream of view models. An offline session gets a single
 * message view that carries extras built from the query text, and an online session is passed to
 * the results loader through flatMap.
 */
package unnamed;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class SearchQueryMapper implements Func1 {
    private SearchDependencies dependencies;

    public SearchQueryMapper(final SearchDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object call(final Object o) {
        final SessionQuery sessionQuery = (SessionQuery)o;
        Observable<HubsViewModel> results;
        if (!sessionQuery.sessionState.isOnline()) {
            final SearchViewFactory resources = this.dependencies.resources;
            final String text = sessionQuery.drilldownQuery.text;
            results = (Observable)ScalarSynchronousObservable.create(resources.createMessage(2131362535).toBuilder().addExtras(resources.createExtras(text)).build());
        }
        else {
            // Wrapping the single query in an observable lets the loader, passed as the flatMap
            // function, return its own stream for that query.
            results = ((Observable)ScalarSynchronousObservable.create(sessionQuery)).flatMap(this.dependencies.repository);
        }
        return results;
    }
}
