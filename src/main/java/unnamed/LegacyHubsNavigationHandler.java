package unnamed;

import com.spotify.mobile.android.hubframework.HubsPresenter;

/**
 * The navigation handler of a hubs search page opened to pick a radio station: it searches and
 * shows like HubsSearchPresenter, and while the page is started an item that the page's
 * navigation handler hands on (a long press) starts the station of the item, named after its
 * title.
 */
public class LegacyHubsNavigationHandler extends HubsSearchPresenter {
    final FallbackNavigationHandler navigationHandler;
    final StationStarter stationStarter;

    public LegacyHubsNavigationHandler(HubsPresenter presenter, HubsComponentExtension componentExtension,
            FallbackNavigationHandler navigationHandler, SearchDependencies dependencies, ViewUriLogger viewUriLogger,
            QueryNavigator queryNavigator, ClearRecentsHandler clearRecentsHandler,
            RemoveRecentSearchHandler removeRecentSearchHandler, StationStarter stationStarter) {
        super(presenter, componentExtension, navigationHandler, dependencies, viewUriLogger, queryNavigator, clearRecentsHandler,
                removeRecentSearchHandler);
        this.navigationHandler = navigationHandler;
        this.stationStarter = Preconditions2.checkNotNull(stationStarter);
    }

    @Override
    public void start() {
        super.start();
        navigationHandler.setListener(new ItemEventListener() {
            @Override
            public void onItemClick(String uri, HubsComponentModel model) {
                String title = model != null && model.text() != null ? model.text().title() : null;
                stationStarter.startStation(uri, title);
            }

            @Override
            public void onItemLongClick(String uri, HubsComponentModel model) {
            }
        });
    }

    @Override
    public void stop() {
        navigationHandler.setListener(ItemEventListener.NO_OP);
        super.stop();
    }
}
