package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.spotify.mobile.android.hubframework.HubsViewBinder;

/** Makes the view binder of a hubs page. */
public interface HubsViewBinderFactory {
    /** The pool of item views shared by the lists of all hubs pages. */
    RecyclerView.RecycledViewPool SHARED_VIEW_POOL = new RecyclerView.RecycledViewPool();

    HubsViewBinder createBinder(BinderConfig binderConfig, Context context);

    /**
     * The view binder of a graph's page (the hubs search page): the glue binder for the page's
     * view URI, following the page's lifecycle, made once the page's binder config is known.
     */
    static dagger.internal.Factory<HubsViewBinder> create(final javax.inject.Provider<Context> contextProvider,
            final javax.inject.Provider<? extends FeatureContext> featureContextProvider,
            final javax.inject.Provider<? extends CellTracker> cellTrackerProvider,
            final javax.inject.Provider<? extends android.support.v4.app.Fragment> fragmentProvider,
            final javax.inject.Provider<BinderConfig> binderConfigProvider) {
        return new dagger.internal.Factory<HubsViewBinder>() {
            @Override
            public HubsViewBinder get() {
                return com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories
                        .forViewUri(featureContextProvider.get().getViewUri())
                        .cellTracker(cellTrackerProvider.get())
                        .fragment(fragmentProvider.get())
                        .withDefaultStyle()
                        .build(binderConfigProvider.get(), contextProvider.get());
            }
        };
    }
}
