package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.hubframework.HubsManager;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;
import com.spotify.mobile.android.ui.NavigationItem;
import com.spotify.mobile.android.ui.NavigationItem.NavigationGroup;
import com.spotify.music.spotlets.FeatureIdentifier;
import rx.Observable;

/**
 * Base for hubs pages in the precache navigation group. Subclasses supply the view model through
 * createViewModel.
 */
abstract class BaseHubsFragment extends HubsFragmentBase implements HubsPageOptions, FragmentCallbacks, FlagsSource, NavigationItem, FeatureContext, HubsFragmentContract {
    @Override
    public HubsManager getHubsManager() {
        return super.getHubsManager();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public HubsViewBinder getHubsViewBinder() {
        return super.getHubsViewBinder();
    }

    final HubsContentOperation createContentOperation() {
        // The key is handed to ViewModelErrorLogger, which logs any Throwable it receives together
        // with that key.
        return new HubsContentOperationImpl(HubsComponents.create(new HubsContentAction() {
            @Override
            protected final Observable<? extends HubsViewModel> load(String key, HubsContentOperation.TriggerInfo triggerInfo) {
                return createViewModel(key).doOnError(new ViewModelErrorLogger(key));
            }
        }, getString(2131362634), getString(2131362633)));
    }

    abstract Observable<? extends HubsViewModel> createViewModel(String key);

    @Override
    public void onPause() {
        super.onPause();
        // Loading is cancelled on every pause and restarted with getQuery() on every resume, so
        // each resume triggers a new load.
        getHubsManager().contentLoader.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        getHubsManager().load(getQuery());
    }

    /**
     * Subclasses override this to change the query used on resume.
     */
    String getQuery() {
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so PrecacheSnackBar is active only between start and stop.
        PrecacheSnackBar.setActive(getContext(), true);
    }

    @Override
    public void onStop() {
        super.onStop();
        PrecacheSnackBar.setActive(getContext(), false);
    }

    @Override
    public FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.MO_PRECACHE;
    }

    @Override
    public String getViewUriString() {
        return getViewUri().toString();
    }

    public NavigationGroup getNavigationGroup() {
        return NavigationGroup.PRECACHE;
    }

    @Override
    public Flags getFlags() {
        return FlagsHelper.getFlags(this);
    }
}
