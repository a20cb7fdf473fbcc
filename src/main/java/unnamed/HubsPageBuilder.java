package unnamed;

import android.content.Context;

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

    HubsPageBuilder(Context context, BinderConfigBuilder hubs, FeatureContext viewUriProvider) {
        this.context = Preconditions2.checkNotNull(context);
        this.hubs = Preconditions2.checkNotNull(hubs);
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

    public BinderConfig build() {
        return hubs.setContentOperation(content).build();
    }
}
