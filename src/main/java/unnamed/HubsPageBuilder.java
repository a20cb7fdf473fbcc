package unnamed;

import android.content.Context;

import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;
import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * Builds a hubs page's binder config (see HubsImageBuilder.newBuilder): the feature it belongs to,
 * the page source and logging context, the components it registers, the handler of its clicks and
 * the listener that loads its content.
 */
public final class HubsPageBuilder {
    private final Context context;
    private final BinderConfigBuilder hubs;
    private final FeatureContext viewUriProvider;
    private FeatureIdentifier featureIdentifier;
    private CurationPageSource pageSource;
    private LoggingContext2 pageContext;
    private HubsContentOperation content = HubsContentOperation.DEFAULT;

    /** The binder config builder underneath, for the settings this builder has no step for. */
    public final BinderConfigBuilder builder;
    /** Same as builder. */
    public final BinderConfigBuilder parent;

    HubsPageBuilder(Context context, BinderConfigBuilder hubs, FeatureContext viewUriProvider) {
        this.context = Preconditions2.checkNotNull(context);
        this.hubs = Preconditions2.checkNotNull(hubs);
        this.builder = this.hubs;
        this.parent = this.hubs;
        this.viewUriProvider = Preconditions2.checkNotNull(viewUriProvider);
    }

    public HubsPageBuilder withFeatureIdentifier(FeatureIdentifier featureIdentifier) {
        this.featureIdentifier = featureIdentifier;
        return this;
    }

    /** The page source (the activity showing the page). */
    public HubsPageBuilder withLoader(CurationPageSource pageSource) {
        this.pageSource = pageSource;
        return this;
    }

    /** Same as withLoader. */
    public HubsPageBuilder withPageSource(CurationPageSource pageSource) {
        return withLoader(pageSource);
    }

    /** The page's hubs configuration (its command handlers). */
    public HubsPageBuilder withEnvironment(HubsConfiguration configuration) {
        hubs.setConfiguration(configuration);
        return this;
    }

    /** The handler of the page's item clicks. */
    public HubsPageBuilder withActionListener(HubsActionListener listener) {
        hubs.setEventHandler(listener);
        return this;
    }

    /** A change the page makes to its models' layout before they are shown. */
    public HubsPageBuilder addModelTransform(LayoutSelector transform) {
        hubs.addLayout(transform);
        return this;
    }

    public HubsPageBuilder withComponentRegistry(ViewBinderLookup registry) {
        hubs.withComponentRegistry(registry);
        return this;
    }

    public HubsPageBuilder withDefaultComponent(ComponentPriority priority) {
        hubs.withDefaultComponent(priority);
        return this;
    }

    public HubsPageBuilder withFallbackComponents(ViewBinderLookup fallbacks) {
        hubs.withFallbackComponents(fallbacks);
        return this;
    }

    public HubsPageBuilder withPageContext(LoggingContext2 pageContext) {
        this.pageContext = pageContext;
        return this;
    }

    /** The handler of the page's clicks (every component target clicked goes to it). */
    public HubsPageBuilder withClickHandler(HubsActionListener clickHandler) {
        hubs.setModelFactory(clickHandler);
        return this;
    }

    /** Registers a component's binder under its view type and component id. */
    public HubsPageBuilder registerComponent(int binderId, String componentId, ViewBinder<?> binder) {
        hubs.addBinder(binderId, componentId, binder);
        return this;
    }

    /** The listener that loads the page's content. */
    public HubsPageBuilder withEventListener(HubsContentOperation listener) {
        this.content = Preconditions2.checkNotNull(listener);
        return this;
    }

    public FeatureIdentifier getFeatureIdentifier() {
        return featureIdentifier;
    }

    public CurationPageSource getPageSource() {
        return pageSource;
    }

    public LoggingContext2 getPageContext() {
        return pageContext;
    }

    /** The handler of the page's item events. */
    public final class Events {
        Events() {
        }

        public HubsPageBuilder handler(HubsActionListener eventHandler) {
            hubs.setEventHandler(eventHandler);
            return HubsPageBuilder.this;
        }
    }

    public final Events events = new Events();
    private ExperimentsProvider experiments;
    private HubsComponentModel header;
    private HubsViewBinder viewBinder;

    public HubsPageBuilder featureIdentifier(FeatureIdentifier featureIdentifier) {
        return withFeatureIdentifier(featureIdentifier);
    }

    public HubsPageBuilder setFeatureIdentifier(FeatureIdentifier featureIdentifier) {
        return withFeatureIdentifier(featureIdentifier);
    }

    public HubsPageBuilder pageSource(CurationPageSource pageSource) {
        return withLoader(pageSource);
    }

    public HubsPageBuilder setPageSource(CurationPageSource pageSource) {
        return withLoader(pageSource);
    }

    public HubsPageBuilder componentSource(CurationPageSource pageSource) {
        return withLoader(pageSource);
    }

    public HubsPageBuilder setLoggingContext(LoggingContext2 pageContext) {
        return withPageContext(pageContext);
    }

    /** The handler of the page's item events, for the feature. */
    public HubsPageBuilder eventHandler(HubsActionListener eventHandler, FeatureIdentifier featureIdentifier) {
        hubs.setEventHandler(eventHandler);
        return withFeatureIdentifier(featureIdentifier);
    }

    /** The operation that loads the page's content (same as withEventListener). */
    public HubsPageBuilder pageLoader(HubsContentOperation loader) {
        return withEventListener(loader);
    }

    public HubsPageBuilder setHubsComponents(HubsContentOperation loader) {
        return withEventListener(loader);
    }

    /** The experiment parameters that go with every page request (as query parameters). */
    public HubsPageBuilder experiments(ExperimentsProvider experiments) {
        this.experiments = experiments;
        return this;
    }

    /** Registers the page's extra components (those that are view binders) under their ids. */
    public HubsPageBuilder hubs(HubsProvider hubsProvider) {
        if (hubsProvider != null) {
            for (java.util.Map.Entry<String, Object> entry : hubsProvider.binders().entrySet()) {
                if (entry.getValue() instanceof ViewBinder) {
                    registerComponent(entry.getKey().hashCode(), entry.getKey(), (ViewBinder<?>) entry.getValue());
                }
            }
        }
        return this;
    }

    /** The header the page shows when its content has none. */
    public HubsPageBuilder header(HubsComponentModel header) {
        this.header = header;
        return this;
    }

    /** The view binder the page is shown with (kept for the page's owner). */
    public HubsPageBuilder viewBinder(HubsViewBinder viewBinder) {
        this.viewBinder = viewBinder;
        return this;
    }

    public HubsViewBinder getViewBinder() {
        return viewBinder;
    }

    public BinderConfig build() {
        HubsContentOperation operation = content;
        if (experiments != null || header != null) {
            operation = new PageContent(content, experiments, header);
        }
        return hubs.setContentOperation(operation).build();
    }

    /** The page request with the experiment parameters added and the default header filled in. */
    static final class PageContent extends HubsContentOperation {
        private final HubsContentOperation content;
        private final ExperimentsProvider experiments;
        private final HubsComponentModel header;

        PageContent(HubsContentOperation content, ExperimentsProvider experiments, HubsComponentModel header) {
            this.content = content;
            this.experiments = experiments;
            this.header = header;
        }

        @Override
        @SuppressWarnings("unchecked")
        public rx.Observable<? extends HubsViewModel> load(String key, TriggerInfo triggerInfo) {
            String uri = key;
            if (experiments != null && key != null) {
                android.net.Uri.Builder builder = android.net.Uri.parse(key).buildUpon();
                for (java.util.Map.Entry<String, String> entry : experiments.experiments().entrySet()) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
                uri = builder.build().toString();
            }
            rx.Observable<HubsViewModel> models;
            if (content == HubsContentOperation.DEFAULT) {
                // A page without a loader of its own: the hubs page at the uri, through the router.
                models = (rx.Observable<HubsViewModel>) (rx.Observable<?>) new com.spotify.cosmos.android.RxTypedResolver<com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel>(
                        com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel.class,
                        ServiceLocator.get(com.spotify.cosmos.android.RxResolver.class))
                        .resolve(com.spotify.mobile.android.cosmos.RequestBuilder.get(uri).build());
            } else {
                models = (rx.Observable<HubsViewModel>) content.load(uri, triggerInfo);
            }
            if (header == null) {
                return models;
            }
            return models.map(new rx.functions.Func1<HubsViewModel, HubsViewModel>() {
                @Override
                public HubsViewModel call(HubsViewModel model) {
                    return model.header() != null ? model : model.toBuilder().header(header).build();
                }
            });
        }
    }
}
