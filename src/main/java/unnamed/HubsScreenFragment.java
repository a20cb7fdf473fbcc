package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.hubframework.HubsManager;
import com.spotify.mobile.android.hubframework.HubsPresenter;

/**
 * A link screen that shows a hubs page which the core serves at pageUri(), drawn with the glue
 * components; a click on an item opens its target's link (HubsEventHandler). The page is loaded
 * each time the screen starts. A page that comes without a header gets one with the screen's
 * title. Subclasses name the page; arguments, title and view URI are ScreenFragment's.
 */
public abstract class HubsScreenFragment extends ScreenFragment {
    private static final String HUB_VIEWS = "hm://vanilla/v1/views/hub2/";

    private HubsManager hubsManager;

    /** The URI of the hubs page the screen shows. */
    protected abstract String pageUri();

    /** The URI of a page of the hub views service (the one the find drill-down pages come from). */
    protected static String hubView(String page) {
        return HUB_VIEWS + Uri.encode(page);
    }

    /** What handles clicks on the page's items: opening their targets, by default. */
    protected HubsActionListener createEventHandler(Context context) {
        return new HubsEventHandler(context, getFeatureIdentifier(), this);
    }

    /** What loads the page: the config's loader, which a subclass may wrap to fill in or adjust the page. */
    protected com.spotify.mobile.android.hubframework.delegates.HubsContentOperation pageLoader(Context context,
            com.spotify.mobile.android.hubframework.delegates.HubsContentOperation loader) {
        return loader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity() != null ? getActivity() : inflater.getContext();
        String title = getTitle(context, getFlags());
        BinderConfig config = GlueHubsFactory.create(context, this).newConfig()
                .featureIdentifier(getFeatureIdentifier())
                .events.handler(createEventHandler(context))
                .header(HubsComponents.toComponent(HubsComponents.asGlueHeader(
                        HubsComponents.withTitles(new HeaderModel(), title.isEmpty() ? featureName() : title, null))))
                .build();
        SimpleHubsViewBinder binder = new SimpleHubsViewBinder(context, config);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        hubsManager = new HubsManager(new HubsPresenter(config, binder), pageLoader(context, config.contentOperation), new RunnablePoster() {
            @Override
            public void post(Runnable runnable) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    runnable.run();
                } else {
                    mainHandler.post(runnable);
                }
            }
        });
        hubsManager.presenter.addModelCallback(new HubsModelCallbacks() {
            @Override
            public void onSuccess(HubsViewModel model) {
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(error, "Could not load the page %s", pageUri());
            }
        });
        return binder.getView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hubsManager != null) {
            hubsManager.load(pageUri());
        }
    }

    @Override
    public void onDestroyView() {
        if (hubsManager != null) {
            hubsManager.contentLoader.cancel();
        }
        super.onDestroyView();
    }

    /** The presenter that shows the page (null before the screen's view is made). */
    public final HubsPresenter getHubsPresenter() {
        return hubsManager != null ? hubsManager.presenter : null;
    }
}
