package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.spotlets.search.transition.SearchLaunchTransitionParameters;
import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * The hubs drill-down search page: a search link that names a drill-down ("search:{kind}:{query}")
 * opens it when hubs search is on. It shows the results of that one kind for the query as a hubs
 * page; its members come from the activity's fragment injector (HubsComponent2, built by
 * ViewModelBuilder): the view binder that shows the page and the navigation handler that searches
 * while the page is started.
 */
public class ViewModelFragment extends ScreenFragment implements CellTracker, ContextHelper {
    String viewUriString;
    Boolean featureEnabled;
    HubsViewBinder hubsViewBinder;
    HubsNavigationHandler navigationHandler;
    ViewUriLogger viewUriLogger;

    private final LifecycleListeners lifecycleListeners = new LifecycleListeners();

    /** The page for a drill-down search link; the arguments are those of SearchFragment.newInstance. */
    public static ViewModelFragment newInstance(String title, LinkUri link, boolean radio, boolean closeOnClick, String username, String countryCode, Flags flags, SearchLaunchTransitionParameters transition) {
        return withArguments(new ViewModelFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_URI, link, SearchFragment.ARG_RADIO, radio, SearchFragment.ARG_CLOSE_ON_CLICK, closeOnClick, ScreenFragment.ARG_USERNAME, username, SearchFragment.ARG_COUNTRY_CODE, countryCode, ScreenFragment.ARG_FLAGS, flags, SearchFragment.ARG_TRANSITION, transition);
    }

    @Override
    public FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.SEARCH;
    }

    /** The query of the link (decoded), shown as the title unless the link came with one. */
    @Override
    public String getTitle(Context context, Flags flags) {
        String title = super.getTitle(context, flags);
        String uri = getUri();
        if (title.isEmpty() && uri != null && SearchUris.isSearchUri(uri)) {
            return android.net.Uri.decode(SearchUris.getSearchQuery(uri));
        }
        return title;
    }

    /** Whether the page was opened to pick a radio station (a click then starts one). */
    public final boolean isRadio() {
        return featureEnabled != null ? featureEnabled.booleanValue() : args().getBoolean(SearchFragment.ARG_RADIO, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (navigationHandler == null) {
            AndroidSupportInjection.inject(this);
        }
    }

    @Override
    public void register(LifecycleBase listener) {
        lifecycleListeners.register(listener);
    }

    @Override
    public void unregister(LifecycleBase listener) {
        lifecycleListeners.unregister(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleListeners.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = hubsViewBinder.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        lifecycleListeners.onCreateView(inflater, container);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleListeners.onStart();
        navigationHandler.start();
        viewUriLogger.log(getFeatureIdentifier().getName(), viewUriString);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleListeners.onResume();
    }

    @Override
    public void onPause() {
        lifecycleListeners.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        navigationHandler.stop();
        lifecycleListeners.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleListeners.onDestroy();
        super.onDestroy();
    }
}
