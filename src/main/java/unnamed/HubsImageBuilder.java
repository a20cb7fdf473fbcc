package unnamed;

import android.content.Context;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.components.common.HubsCommonComponent;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate.LoadPolicy;

/**
 * Image builder for {@link BinderConfigBuilder}
 */
public final class HubsImageBuilder {

    private final Context context;
    private final BinderConfigBuilder hubs;
    private final FeatureContext viewUriProvider;

    /**
     * All three arguments pass through Preconditions2.checkNotNull. An image step is the only way
     * from here to a HubsFeatureBuilder.
     */
    HubsImageBuilder(Context context,
                     BinderConfigBuilder hubs,
                     FeatureContext viewUriProvider) {
        this.context = Preconditions2.checkNotNull(context);
        this.hubs = Preconditions2.checkNotNull(hubs);
        this.viewUriProvider = Preconditions2.checkNotNull(viewUriProvider);
    }

    /**
     * Register a custom image builder.
     * @param delegate Image delegate to apply to all layouts that need images
     */
    public final HubsFeatureBuilder withImageDelegate(HubsGlueImageDelegate delegate) {
        // The delegate's image binders are registered only for the component set built from
        // HubsCommonComponent.imageComponents().
        BinderConfigBuilder withImages = hubs.addImageBinders(GlueBinders.imageBinders(delegate), ComponentSet.of(HubsCommonComponent.imageComponents()).build());
        return new HubsFeatureBuilder(context, withImages, viewUriProvider);
    }

    /** Same as withImageDelegate. */
    public final HubsFeatureBuilder setImageDelegate(HubsGlueImageDelegate delegate) {
        return withImageDelegate(delegate);
    }

    /** A builder of a whole page's binder config (see HubsPageBuilder), with the glue images. */
    public final HubsPageBuilder newBuilder() {
        return new HubsPageBuilder(context, hubs, viewUriProvider);
    }

    /** Same as newBuilder. */
    public final HubsPageBuilder newConfig() {
        return newBuilder();
    }

    /** Same as newBuilder. */
    public final HubsPageBuilder toBuilder() {
        return newBuilder();
    }

    /**
     * Use default images.
     */
    public final HubsFeatureBuilder withDefaultImages() {
        // The default path builds a HubsDefaultImageDelegate with load policy c, then registers it
        // exactly like a custom delegate.
        HubsGlueImageDelegate defaultImageDelegate = new HubsDefaultImageDelegate(context, HubsDefaultImageDelegate.LoadPolicy.c);
        return withImageDelegate(defaultImageDelegate);
    }
}
