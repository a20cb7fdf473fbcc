package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.PlayerActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors$NoOpMembersInjector;

import java.util.Map;

/**
 * Activity-level graph for PlayerActivity. The package-visible fields (component, contextProvider,
 * resources, playlistNavigatorProvider, fragmentInjector) are read by the fragment injectors
 * created from this component.
 */
final class PlayerActivityComponent implements PlayerActivitySubcomponent {
    private Provider2<CurationNavigator> curationNavigatorProvider;

    private Provider2<UserContext> userContextProvider;

    final AppComponent component;

    private Provider2<PlayerActivity> activityProvider;

    Provider2<Context> contextProvider;

    private Provider2<InjectorFactory<? extends Fragment>> playerPageInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> playerSheetInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> playerCardInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> playerBannerInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> playerPanelInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> playerPromptInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> autoTrialPlayerInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> autoTrialFragmentInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> playerHintInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> playerOverlayInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> playerDialogInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> itemsListDialogInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> playerBadgeInjectorProvider;

    private Provider2<InjectorFactory<? extends Fragment>> playerTooltipInjectorProvider;

    private Provider2<Map<Class<? extends Fragment>, Provider2<InjectorFactory<? extends Fragment>>>>
            fragmentInjectorMap;

    Provider2<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private MembersInjector<PlayerActivity> activityInjector;

    private Provider2<LoggingContextSource> loggingContextSourceProvider;

    private Provider2<LoggingContext2> loggingContextProvider;

    private Provider2<PageViewLogger> pageViewLoggerProvider;

    Provider2<Resources> resources;

    private Provider2<Activity> activityContext;

    Provider2<PlaylistNavigator> playlistNavigatorProvider;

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

        // Checked only when assertions are enabled; see the static block.
        if (!assertionsDisabled && activityModuleBuilder == null) {
            throw new AssertionError();
        }
        initialize(activityModuleBuilder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerActivityBuilder activityModuleBuilder) {

        // Providers.cached makes each get() on this component return the same CurationNavigator.
        // The same applies to every cached provider below.
        this.curationNavigatorProvider =
                Providers.cached(
                        CurationNavigatorFactory.create(
                                (MembersInjector) MembersInjectors$NoOpMembersInjector.INSTANCE,
                                AppComponent.appContextProvider(this.component),
                                ContextModuleFactory.create()));

        this.userContextProvider =
                Providers.cached(
                        UserContextFactory.create(
                                (MembersInjector) MembersInjectors$NoOpMembersInjector.INSTANCE,
                                AppComponent.appContextProvider(this.component),
                                ContextModuleFactory.create()));

        // This single activity instance also backs contextProvider, loggingContextSourceProvider
        // and activityContext through the casts below.
        this.activityProvider = InstanceProvider.create(activityModuleBuilder.activity);

        this.contextProvider = (Provider2) (Provider2) activityProvider;

        this.loggingContextSourceProvider = (Provider2) (Provider2) activityProvider;

        // Not cached, so each request may produce a new LoggingContext.
        this.loggingContextProvider = LoggingContextFactory.create(loggingContextSourceProvider);

        // The factories capture provider objects at the moment they are called. Every provider
        // passed in must already be assigned above, or null is captured.
        this.pageViewLoggerProvider =
                Providers.cached(
                        PageViewLoggerFactory.create(
                                contextProvider,
                                AppComponent.loggerProvider(this.component),
                                loggingContextProvider,
                                AppComponent.schedulerProvider(this.component),
                                AppComponent.clockProvider(this.component)));

        // Not cached: each get() returns a new builder, so every fragment receives its own
        // injector graph. All thirteen providers below follow this pattern.
        this.playerPageInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new PlayerPageBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerSheetInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new PlayerSheetBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerCardInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new PlayerCardBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerBannerInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new PlayerBannerBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerPanelInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new PlayerPanelBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerPromptInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new PlayerPromptBuilder(PlayerActivityComponent.this);
                    }
                };

        this.autoTrialPlayerInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new AutoTrialPlayerBuilder(PlayerActivityComponent.this);
                    }
                };

        this.autoTrialFragmentInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new AutoTrialFragmentBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerHintInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new PlayerHintBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerOverlayInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new PlayerOverlayBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerDialogInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new PlayerDialogBuilder(PlayerActivityComponent.this);
                    }
                };

        this.itemsListDialogInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new ItemsListDialogBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerBadgeInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new PlayerBadgeBuilder(PlayerActivityComponent.this);
                    }
                };

        this.playerTooltipInjectorProvider =
                new ProviderFactory<InjectorFactory<? extends Fragment>>() {
                    @Override
                    public InjectorFactory<? extends Fragment> get() {
                        return new PlayerTooltipBuilder(PlayerActivityComponent.this);
                    }
                };

        // Maps each fragment class to its builder provider. The capacity of 14 matches the
        // entries. Adding a fragment type needs a provider field above and an entry here.
        this.fragmentInjectorMap =
                (Provider2) ProviderMapBuilder.builder(14)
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
                        .build();

        // Must come after fragmentInjectorMap is assigned, because the map provider is captured
        // here.
        this.fragmentInjector = DispatchingInjectorFactory.<Fragment>create(fragmentInjectorMap);

        // The activity receives the navigator, user context, page-view logger and fragment
        // injector. All four must be assigned before this call.
        this.activityInjector =
                PlayerActivityMembersInjector.create(
                        curationNavigatorProvider,
                        userContextProvider,
                        pageViewLoggerProvider,
                        fragmentInjector);

        // Another view of the same activity instance, used only to build Resources.
        this.activityContext = (Provider2) (Provider2) activityProvider;

        this.resources = ResourcesFactory.create(activityContext);

        this.playlistNavigatorProvider = Providers.cached(
                PlaylistNavigatorFactory.create(contextProvider, AppComponent.playerProvider(this.component)));
    }

    @Override
    public void inject(Object instance) {
        // A non-PlayerActivity argument throws ClassCastException.
        PlayerActivity activity = (PlayerActivity) instance;
        activityInjector.injectMembers(activity);
    }

}
