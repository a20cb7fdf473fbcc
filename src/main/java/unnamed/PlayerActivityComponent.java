/*
 * Builds the per-activity graph for a PlayerActivity and fills its members. initialize wraps the
 * seeded activity once and, through raw casts, reuses it as Context, LoggingContextSource and
 * Activity. From these and the AppComponent providers it derives navigation, user-context, logging
 * and page-view bindings. It also registers fifteen fragment classes, each mapped to a provider
 * whose get creates a new injector factory bound to this component, and turns that map into a
 * DispatchingAndroidInjector. inject then gives the activity its navigator, user context,
 * page-view logger and fragment injector. Fragment injectors read contextProvider, resources and
 * component directly from this object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.PlayerActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

import java.util.Map;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;

final class PlayerActivityComponent implements PlayerActivitySubcomponent {
    private Provider<CurationNavigator> curationNavigatorProvider;

    private Provider<UserContext> userContextProvider;

    /**
     * App-level graph. Fragment injectors pass it to AppComponent's static provider accessors, so
     * it stays package-visible.
     */
    final AppComponent component;

    private Provider<PlayerActivity> activityProvider;

    /**
     * The activity itself, seen as a Context through a raw cast. Fragment injectors such as the
     * auto-trial, items-list and card ones read this field directly.
     */
    Provider<Context> contextProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> playerPageInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> playerSheetInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> playerCardInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> playerBannerInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> playerPanelInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> playerPromptInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> autoTrialPlayerInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> autoTrialFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> playerHintInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> playerOverlayInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> playerDialogInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> itemsListDialogInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> playerBadgeInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> playerTooltipInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> nowPlayingInjectorProvider;

    /**
     * Maps each fragment class to its injector-factory provider. Built once in initialize, with
     * one entry per fragment type.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
            fragmentInjectorMap;

    /**
     * Dispatching injector over the map above; the activity receives it through activityInjector.
     */
    Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private MembersInjector<PlayerActivity> activityInjector;

    private Provider<LoggingContextSource> loggingContextSourceProvider;

    private Provider<LoggingContext2> loggingContextProvider;

    private Provider<PageViewLogger> pageViewLoggerProvider;

    /**
     * Activity resources derived from activityContext; the auto-trial presenter factory reads this
     * field.
     */
    Provider<Resources> resources;

    private Provider<Activity> activityContext;

    Provider<PlaylistNavigator> playlistNavigatorProvider;

    /** The activity as the service its screens ask to finish it (the activity-service targets read it). */
    Provider<ActivityService> activityServiceProvider;

    /**
     * True when assertions are disabled for AppComponent, which skips the constructor's null check
     * on the builder.
     */
    private static boolean assertionsDisabled;

    static {
        boolean componentDoesNotImplementEquals;
        if (!AppComponent.class.desiredAssertionStatus()) {
            componentDoesNotImplementEquals = true;
        } else {
            componentDoesNotImplementEquals = false;
        }
        assertionsDisabled = componentDoesNotImplementEquals;
    }

    PlayerActivityComponent(AppComponent component, PlayerActivityBuilder activityModuleBuilder) {

        this.component = component;

        // Without assertions, a null builder instead throws NullPointerException when initialize
        // reads its activity field.
        if (!assertionsDisabled && activityModuleBuilder == null) {
            throw new AssertionError();
        }
        initialize(activityModuleBuilder);
    }

    /**
     * Order matters throughout: later steps read earlier provider fields, and Java leaves
     * unassigned fields null, so moving a step above its inputs hands null to a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlayerActivityBuilder activityModuleBuilder) {

        // The two app-context bindings each take a no-op members injector and a new
        // ContextModuleFactory. Neither depends on the activity.
        this.curationNavigatorProvider =
                Providers.cached(
                        CurationNavigatorFactory.create(
                                (MembersInjector) MembersInjectors.noOp(),
                                AppComponent.appContextProvider(this.component),
                                ContextModuleFactory.create()));

        this.userContextProvider =
                Providers.cached(
                        UserContextFactory.create(
                                (MembersInjector) MembersInjectors.noOp(),
                                AppComponent.appContextProvider(this.component),
                                ContextModuleFactory.create()));

        // The single wrapper for the seeded activity. contextProvider,
        // loggingContextSourceProvider and activityContext are this same provider under raw casts.
        // The activity therefore has to be a LoggingContextSource too, or using that binding
        // throws ClassCastException.
        this.activityProvider = InstanceProvider.create(activityModuleBuilder.activity);

        this.contextProvider = (Provider) activityProvider;

        this.loggingContextSourceProvider = (Provider) activityProvider;

        // Reads loggingContextSourceProvider, so it must be assigned after the cast above; an
        // earlier assignment would pass null.
        this.loggingContextProvider = LoggingContextFactory.create(loggingContextSourceProvider);

        // Combines the activity context, the logging context, and the app's logger, scheduler and
        // clock providers.
        this.pageViewLoggerProvider =
                Providers.cached(
                        PageViewLoggerFactory.create(
                                contextProvider,
                                AppComponent.loggerProvider(this.component),
                                loggingContextProvider,
                                AppComponent.schedulerProvider(this.component),
                                AppComponent.clockProvider(this.component)));

        // Each get returns a new builder holding PlayerActivityComponent.this, so two calls never
        // share a builder or its seeded fragment.
        this.playerPageInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerPageBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerSheetInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerSheetBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerCardInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerCardBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerBannerInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerBannerBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerPanelInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerPanelBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerPromptInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerPromptBuilder(PlayerActivityComponent.this);
                    }
                };

        this.autoTrialPlayerInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        // The auto-trial player builder created here leads to an injector that
                        // reads contextProvider, resources and component from this object.
                        return new AutoTrialPlayerBuilder(PlayerActivityComponent.this);
                    }
                };

        this.autoTrialFragmentInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerAutoTrialFragmentBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerHintInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerHintBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerOverlayInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerOverlayBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerDialogInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerDialogBuilder(PlayerActivityComponent.this);
                    }
                };

        this.itemsListDialogInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        // The items-list dialog builder created here expects its fragment through
                        // seedInstance before build.
                        return new ItemsListDialogBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerBadgeInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerBadgeBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerTooltipInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        return new PlayerTooltipBuilder(PlayerActivityComponent.this);
                    }
                };

        this.nowPlayingInjectorProvider =
                new ProviderFactory<AndroidInjector.Factory<? extends Fragment>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Fragment> get() {
                        // This entry constructs NowPlayingFragmentInjector rather than a
                        // Builder-named class like the other entries.
                        return new NowPlayingFragmentInjector(PlayerActivityComponent.this);
                    }
                };

        // The capacity 15 matches the fifteen put calls. Adding a fragment type means adding a
        // provider field, a put call and a larger count here. The raw cast adapts the builder's
        // result to the field's provider type.
        this.fragmentInjectorMap =
                (Provider) ProviderMapBuilder.builder(15)
                        .put(PlayerPageFragment.class, playerPageInjectorProvider)
                        .put(PlayerSheetFragment.class, playerSheetInjectorProvider)
                        .put(PlayerCardFragment.class, playerCardInjectorProvider)
                        .put(PlayerBannerFragment.class, playerBannerInjectorProvider)
                        .put(PlayerPanelFragment.class, playerPanelInjectorProvider)
                        .put(PlayerPromptFragment.class, playerPromptInjectorProvider)
                        .put(AutoTrialPlayerFragment.class, autoTrialPlayerInjectorProvider)
                        .put(AutoTrialFragment.class, autoTrialFragmentInjectorProvider)
                        .put(PlayerHintFragment.class, playerHintInjectorProvider)
                        .put(PlayerOverlayFragment.class, playerOverlayInjectorProvider)
                        .put(PlayerDialogFragment.class, playerDialogInjectorProvider)
                        .put(ItemsListDialogFragment.class, itemsListDialogInjectorProvider)
                        .put(PlayerBadgeFragment.class, playerBadgeInjectorProvider)
                        .put(PlayerTooltipFragment.class, playerTooltipInjectorProvider)
                        .put(NowPlayingFragment.class, nowPlayingInjectorProvider)
                        .build();

        // Needs the finished map, so it comes after the put calls; the members injector below in
        // turn needs this provider.
        this.fragmentInjector = DispatchingInjectorFactory.<Fragment>create(fragmentInjectorMap);

        // The four providers given here are what PlayerActivity receives on inject.
        this.activityInjector =
                PlayerActivityMembersInjector.create(
                        curationNavigatorProvider,
                        userContextProvider,
                        pageViewLoggerProvider,
                        fragmentInjector);

        // Another raw-cast view of the activity, used for the resources and the activity service.
        this.activityContext = (Provider) activityProvider;

        this.resources = ResourcesFactory.create(activityContext);

        this.activityServiceProvider = ActivityServiceFactory.create(activityContext);

        // Reads contextProvider and the app's rx resolver. It is assigned last, so nothing else in
        // initialize depends on it.
        this.playlistNavigatorProvider = Providers.cached(
                PlaylistNavigatorFactory.create(contextProvider, AppComponent.rxResolverProvider(this.component)));
    }

    /**
     * Casts to PlayerActivity, so any other instance throws ClassCastException before members are
     * set.
     */
    @Override
    public void inject(Object instance) {
        PlayerActivity activity = (PlayerActivity) instance;
        activityInjector.injectMembers(activity);
    }

}
