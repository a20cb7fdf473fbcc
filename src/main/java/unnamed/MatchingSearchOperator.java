package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Searches each query as it comes and passes on the pages whose query still fits what is asked
 * now (SuggestionMatcher: the latest query, the query of the page shown, the query of the page
 * that came in). Pages of queries that no longer fit (typed over) are dropped.
 */
public final class MatchingSearchOperator implements Observable.Operator<HubsViewModel, SessionQuery> {
    private final SearchResultsLoader loader;
    private final SuggestionMatcher matcher;

    public MatchingSearchOperator(SearchResultsLoader loader, SuggestionMatcher matcher) {
        this.loader = Preconditions2.checkNotNull(loader);
        this.matcher = Preconditions2.checkNotNull(matcher);
    }

    @Override
    public Subscriber<? super SessionQuery> call(final Subscriber<? super HubsViewModel> child) {
        final CompositeSubscription searches = new CompositeSubscription();
        child.add(searches);
        return new Subscriber<SessionQuery>(child) {
            private final Object lock = new Object();
            private SessionQuery latest;
            private SessionQuery shown;
            /** Searches still running, and whether the queries have ended: done when both are. */
            private int running;
            private boolean queriesEnded;

            @Override
            public void onNext(final SessionQuery query) {
                synchronized (lock) {
                    latest = query;
                    running++;
                }
                searches.add(loader.call(query).subscribe(new Subscriber<HubsViewModel>() {
                    @Override
                    public void onNext(HubsViewModel page) {
                        synchronized (lock) {
                            SessionQuery current = shown != null ? shown : query;
                            if (!Boolean.TRUE.equals(matcher.call(latest, current, query))) {
                                return;
                            }
                            shown = query;
                        }
                        if (!child.isUnsubscribed()) {
                            child.onNext(page);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        boolean done;
                        synchronized (lock) {
                            running--;
                            done = queriesEnded && running == 0;
                        }
                        if (done) {
                            child.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        child.onError(error);
                    }
                }));
            }

            @Override
            public void onCompleted() {
                boolean done;
                synchronized (lock) {
                    queriesEnded = true;
                    done = running == 0;
                }
                if (done) {
                    child.onCompleted();
                }
            }

            @Override
            public void onError(Throwable error) {
                child.onError(error);
            }
        };
    }
}
