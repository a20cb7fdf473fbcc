package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.search.history.SearchHistoryItem;
import com.spotify.mobile.android.spotlets.search.transition.SearchLaunchTransitionParameters;
import com.spotify.mobile.android.spotlets.search.view.ToolbarSearchField;
import com.spotify.mobile.android.spotlets.search.view.ToolbarSearchFieldView;
import com.spotify.music.spotlets.FeatureIdentifier;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * The search screen that a search link opens ("search", "search:{query}", "search:{drill-down}:{query}").
 * A search field on top; below it the search history while the field is empty (a click opens an
 * entry, a long click removes it, the last row clears the history), else the results of the query
 * as they come (SearchResultsProvider over the core's catalogue, merged with what is kept offline).
 * The pages are hubs view models, drawn by a hubs recycler binder with the binder config that
 * HubsViewBinderProvider makes (the graph's, or one of the screen's own without a graph): its glue
 * rows, images and the history commands' handlers (open, remove, clear, retry).
 * Opening a result puts it into the history; submitting a query puts the query there.
 */
public class SearchFragment extends ScreenFragment implements SearchQuery {
    public static final String ARG_RADIO = "radio";
    public static final String ARG_CLOSE_ON_CLICK = "close_on_click";
    public static final String ARG_COUNTRY_CODE = "country_code";
    public static final String ARG_TRANSITION = "EXTRA_TRANSITION_PARAMS";

    SearchHistoryStore historyStore;
    SearchResultsProvider resultsProvider;
    SearchResultsLoader resultsLoader;
    Observable<SessionState> sessionStates;
    SearchHistorySource historySource;
    ClearRecentsHandler clearRecentsHandler;
    RemoveRecentSearchHandler removeRecentSearchHandler;
    /** What the screen shows and how it opens results, as its graph (SearchComponent) picks it; null without one. */
    SearchContentView contentView;
    /** The hubs binder config of the page (HubsViewBinderProvider's); made in onAttach without a graph. */
    BinderConfig binderConfig;

    private final BehaviorSubject<String> queries = BehaviorSubject.create();
    private ToolbarSearchField searchField;
    private HubsRecyclerViewBinder results;
    private HubsPresenter presenter;
    private Subscription subscription;
    private HubsViewModel shown;

    public static SearchFragment newInstance(String title, LinkUri link, boolean radio, boolean closeOnClick, String username, String countryCode, Flags flags, SearchLaunchTransitionParameters transition) {
        return withArguments(new SearchFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_URI, link, ARG_RADIO, radio, ARG_CLOSE_ON_CLICK, closeOnClick, ScreenFragment.ARG_USERNAME, username, ARG_COUNTRY_CODE, countryCode, ScreenFragment.ARG_FLAGS, flags, ARG_TRANSITION, transition);
    }

    @Override
    public FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.SEARCH;
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        String title = super.getTitle(context, flags);
        return title.isEmpty() ? context.getString(R.string.search_title) : title;
    }

    /** The query the link names: "" for the search start page. */
    public final String getInitialQuery() {
        String uri = getUri();
        if (uri == null) {
            return "";
        }
        if (SearchUris.isSearchUri(uri)) {
            return android.net.Uri.decode(SearchUris.getSearchQuery(uri));
        }
        String rest = ViewUriParser.getInstance().parse(uri).getSegments(1, ":");
        return android.net.Uri.decode(rest);
    }

    /** The drill-down the link names (artists, albums, ...), or "" for all of search. */
    public final String getDrilldown() {
        String uri = getUri();
        return uri != null && SearchUris.isSearchUri(uri) ? SearchUris.getSearchDrillDownType(uri) : "";
    }

    /**
     * The activity's fragment injector fills the collaborators through the screen's graph
     * (SearchComponent); without one they are made from the app's services.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof InjectableDialogFragment.FragmentInjectorHost
                && ((InjectableDialogFragment.FragmentInjectorHost) getActivity()).supportFragmentInjector() != null) {
            ((InjectableDialogFragment.FragmentInjectorHost) getActivity()).supportFragmentInjector().maybeInject(this);
        }
        if (historyStore == null) {
            historyStore = new SearchHistoryStore();
        }
        if (sessionStates == null) {
            sessionStates = ServiceLocator.get(NavigationObservableHolder.class).sessionState;
        }
        if (resultsLoader == null) {
            resultsLoader = new SearchResultsLoader(context);
        }
        if (resultsProvider == null) {
            resultsProvider = new SearchResultsProvider(sessionStates, resultsLoader);
        }
        if (historySource == null) {
            historySource = new SearchHistoryLoader(historyStore, new HistoryViewModelMapper(context), new SearchViewFactory(context));
        }
        if (clearRecentsHandler == null) {
            clearRecentsHandler = new ClearRecentsHandler();
        }
        if (removeRecentSearchHandler == null) {
            removeRecentSearchHandler = new RemoveRecentSearchHandler();
        }
        if (binderConfig == null) {
            binderConfig = ownBinderConfig(context);
        }
        SearchListener historyListener = new HistoryListener();
        clearRecentsHandler.listener = historyListener;
        removeRecentSearchHandler.listener = historyListener;
        // The rows send the history's commands to the handlers of the binder config.
        CommandHandler remove = binderConfig.events.getConfiguration().getHandler(HistoryViewModelMapper.REMOVE_COMMAND);
        if (remove instanceof RemoveRecentSearchHandler) {
            ((RemoveRecentSearchHandler) remove).listener = historyListener;
        }
        CommandHandler clear = binderConfig.events.getConfiguration().getHandler(HistoryViewModelMapper.CLEAR_COMMAND);
        if (clear instanceof ClearRecentsHandler) {
            ((ClearRecentsHandler) clear).listener = historyListener;
        }
    }

    /**
     * The binder config of a screen without a graph, made by HubsViewBinderProvider as the graph
     * makes it: links open from the activity, history entries through its navigator.
     */
    private BinderConfig ownBinderConfig(Context context) {
        ItemLogger logger = new SearchItemLogger(ServiceLocator.get(EventLogger4.class), FeatureIdentifiers.SEARCH, this);
        AbstractNavigationHandler navigation = new LegacyBaseNavigationHandler(context, getFlags(), null, FeatureIdentifiers.SEARCH, this);
        return HubsViewBinderProvider.create(InstanceProviders.of(context), InstanceProviders.of(FeatureIdentifiers.SEARCH),
                InstanceProviders.<FeatureContext>of(this), InstanceProviders.<CurationPageSource>of(new DefaultCurationPageSource(getActivity())),
                InstanceProviders.of(navigation), InstanceProviders.of(new OpenItemHandler(new ActivityNavigator(getActivity()), logger)),
                InstanceProviders.of(removeRecentSearchHandler), InstanceProviders.of(clearRecentsHandler),
                InstanceProviders.of(new RetryCommandHandler(new RefreshableDelegate())),
                PlaybackHistoryProvider.create(InstanceProviders.of(FeatureIdentifiers.SEARCH), InstanceProviders.<FeatureContext>of(this)),
                SingletonProvider.getInstance()).get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ToolbarSearchFieldView fieldView = new ToolbarSearchFieldView(context);
        fieldView.setId(R.id.toolbar_search_field_view);
        fieldView.queryEditText.setHint(R.string.search_hint);
        layout.addView(fieldView);
        // Clicks on the rows' targets come to the screen first (see onTargetClicked).
        BinderConfig config = binderConfig.toBuilder().setEventHandler(new HubsActionListener() {
            @Override
            public void onAction(HubsTarget target, int position, HubsItemEvent event) {
                onTargetClicked(target, position, event);
            }
        }).build();
        results = new RecyclerPageView(config, context);
        presenter = new HubsPresenter(config, results);
        layout.addView(results.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        searchField = new ToolbarSearchField(context, fieldView, getFlags());
        String initial = savedInstanceState != null ? savedInstanceState.getString("query", getInitialQuery()) : getInitialQuery();
        searchField.setQuery(initial);
        searchField.setListener(new SearchFieldListener() {
            @Override
            public void onQueryChanged(String query) {
                queries.onNext(query);
            }

            @Override
            public void onSubmit(String query) {
                if (!QueryUtils.isEmptyQuery(query)) {
                    historyStore.add(new SearchHistoryItem(query.trim(), null, null)).subscribe(ignoreResponse(), logError("add a query to the search history"));
                }
            }

            @Override
            public void onClear() {
                queries.onNext("");
            }
        });
        queries.onNext(initial);
        return layout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (searchField != null) {
            outState.putString("query", searchField.getQuery());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final String drilldown = getDrilldown();
        subscription = queries.distinctUntilChanged().switchMap(new Func1<String, Observable<HubsViewModel>>() {
            @Override
            public Observable<HubsViewModel> call(String query) {
                if (QueryUtils.isEmptyQuery(query)) {
                    return historySource.load();
                }
                if (drilldown.isEmpty()) {
                    return resultsProvider.loadResults(Observable.just(query.trim()));
                }
                // A drill-down page (only artists, only albums, ...) searches within its kind.
                final String text = query.trim();
                return sessionStates.take(1).flatMap(new Func1<SessionState, Observable<HubsViewModel>>() {
                    @Override
                    public Observable<HubsViewModel> call(SessionState state) {
                        return resultsLoader.call(new SessionQuery(drilldown, text, state));
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HubsViewModel>() {
            @Override
            public void call(HubsViewModel page) {
                show(page);
            }
        }, logError("search"));
    }

    @Override
    public void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onStop();
    }

    /** The page shown now (results, history or a message), or null before the first. */
    public final HubsViewModel getShownPage() {
        return shown;
    }

    /** Types query into the search field, as the user would. */
    public final void search(String query) {
        searchField.setQuery(query);
    }

    /** Shows page with the hubs binder: section headers, rows (title and subtitle) and message components. */
    void show(HubsViewModel page) {
        shown = page;
        presenter.render(page);
    }

    /**
     * A click on a row's target (a result): it goes first in the history, then the content view
     * opens it (a radio search starts its station) or the binder config's navigation does.
     */
    void onTargetClicked(HubsTarget target, int position, HubsItemEvent event) {
        String uri = target.uri();
        String name = event == null || event.model == null || event.model.text() == null ? "" : event.model.text().title();
        String query = searchField.getQuery().trim();
        historyStore.add(new SearchHistoryItem(query, uri, name)).subscribe(ignoreResponse(), logError("add a result to the search history"));
        if (contentView == null || !contentView.open(getActivity(), uri, name)) {
            binderConfig.dispatcher.dispatch(target, position, event);
        }
    }

    private static <T> Action1<T> ignoreResponse() {
        return new Action1<T>() {
            @Override
            public void call(T response) {
            }
        };
    }

    private static Action1<Throwable> logError(final String what) {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                com.spotify.base.java.logging.Logger.error(error, "Search could not %s", what);
            }
        };
    }

    /** What the history rows' commands do: remove one entry, or clear them all. */
    private final class HistoryListener implements SearchListener {
        @Override
        public void onItemOpened(String uri) {
            // History entries are opened by the binder config's open handler (OpenItemHandler).
        }

        @Override
        public void onItemRemoved(String key, int position) {
            historyStore.remove(key).subscribe(ignoreResponse(), logError("remove a search history entry"));
        }

        @Override
        public void onItemAction(String uri, HubsComponentModel model) {
        }

        @Override
        public void onClear() {
            historyStore.clear().subscribe(ignoreResponse(), logError("clear the search history"));
        }

        @Override
        public void onItemLongPress(String uri, HubsComponentModel model) {
        }
    }
}
