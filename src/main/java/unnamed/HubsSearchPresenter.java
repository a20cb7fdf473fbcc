package unnamed;

import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.mobile.android.service.session.SessionState;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * The hubs search page's navigation handler: while the page is started, each query of the page
 * (its link's drill-down and query, again on "retry") is searched in the current session state
 * (again when the session goes on- or offline) and the page of results is shown through the
 * page's hubs presenter. A page found before for the same query is shown at once from the page's
 * cache; a failed search shows the error page for the query. Clicks on the results are handled by
 * the page's click handler (see BinderConfigFactory), which this handler does not listen to (the
 * radio page's does). The graph also hands over the component extension, the page logger, the
 * query navigator and the history's command handlers; a drill-down page has no history rows and
 * logs its page view itself, so they are not used here.
 */
public class HubsSearchPresenter implements HubsNavigationHandler {
    final HubsPresenter presenter;
    final SearchDependencies dependencies;

    private Subscription subscription;
    private DrilldownQuery shownQuery;

    public HubsSearchPresenter(HubsPresenter presenter, HubsComponentExtension componentExtension, BaseListenerHandler clickHandler,
            SearchDependencies dependencies, ViewUriLogger viewUriLogger, QueryNavigator queryNavigator,
            ClearRecentsHandler clearRecentsHandler, RemoveRecentSearchHandler removeRecentSearchHandler) {
        this.presenter = Preconditions2.checkNotNull(presenter);
        this.dependencies = Preconditions2.checkNotNull(dependencies);
    }

    @Override
    public void start() {
        stop();
        subscription = Observable.combineLatest(dependencies.queries, dependencies.sessionStates,
                new Func2<DrilldownQuery, SessionState, SessionQuery>() {
                    @Override
                    public SessionQuery call(DrilldownQuery query, SessionState sessionState) {
                        return new SessionQuery(query, sessionState, SessionQuery.DEFAULT_LIMIT);
                    }
                })
                .switchMap(new Func1<SessionQuery, Observable<HubsViewModel>>() {
                    @Override
                    public Observable<HubsViewModel> call(final SessionQuery query) {
                        return search(query);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HubsViewModel>() {
                    @Override
                    public void call(HubsViewModel page) {
                        presenter.render(page);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        presenter.onError(error);
                    }
                });
    }

    /** The pages of one query: the cached one first (if any), then those of the search. */
    Observable<HubsViewModel> search(final SessionQuery query) {
        shownQuery = query.drilldownQuery;
        Observable<HubsViewModel> pages = dependencies.repository.call(query)
                .doOnNext(new Action1<HubsViewModel>() {
                    @Override
                    public void call(HubsViewModel page) {
                        dependencies.cache.put(query.drilldownQuery, page);
                    }
                })
                .onErrorReturn(new Func1<Throwable, HubsViewModel>() {
                    @Override
                    public HubsViewModel call(Throwable error) {
                        return dependencies.resources.createMessage(query.drilldownQuery.text);
                    }
                });
        HubsViewModel cached = dependencies.cache.get(query.drilldownQuery);
        return cached == null ? pages : pages.startWith(cached);
    }

    /** The query whose page is shown (or being searched); null before the first. */
    public final DrilldownQuery getShownQuery() {
        return shownQuery;
    }

    @Override
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
