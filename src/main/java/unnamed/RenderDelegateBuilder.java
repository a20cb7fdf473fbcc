package unnamed;

import android.content.Context;

import com.spotify.mobile.android.porcelain.delegates.PorcelainDefaultImageDelegate;
import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate;

/**
 * Builds an instance of {@link com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate} with defaults.
 */
public final class RenderDelegateBuilder {

    /**
     * This is the default filter. It ignores events and accepts no request, so cards bound through
     * built delegates are never marked active until a filter is set.
     */
    private static final RequestFilter NO_FILTER = new RequestFilter() {
        @Override
        public final void onEvent(RequestEvent requestEvent) {
            // do nothing
        }

        @Override
        public final boolean accepts(RequestInfo requestInfo) {
            return false;
        }
    };

    private RequestFilter requestFilter;
    /**
     * There is no setter for this field. Every built delegate uses the image delegate created in
     * the constructor.
     */
    private PorcelainRenderDelegate.PorcelainImageDelegate imageDelegate;
    private TextFormatter textFormatter;

    /**
     * Creates a new {@link RenderDelegateBuilder} using the specified context and the
     * default {@link PorcelainRenderDelegate.PorcelainImageDelegate}.
     */
    private RenderDelegateBuilder(Context context) {
        // The image delegate gets the context held by the ContextHolder. TextStyler gets the
        // context as passed in.
        Context applicationContext = PorcelainDefaultImageDelegate.createContextHolder(context).context;
        PorcelainDefaultImageDelegate.LoadPolicy loadPolicy = PorcelainDefaultImageDelegate.LoadPolicy.DEFAULT;
        imageDelegate = new PorcelainDefaultImageDelegate(applicationContext, loadPolicy);
        textFormatter = new TextStyler(context);
        requestFilter = NO_FILTER;
    }

    public static RenderDelegateBuilder create(Context context) {
        return new RenderDelegateBuilder(context);
    }

    /** Same as create. */
    public static RenderDelegateBuilder forContext(Context context) {
        return create(context);
    }

    /**
     * Returns an instance of {@link com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate}. Modifications to the builder
     * won't affect the delegate instance returned previously.
     *
     * @return The built delegate.
     */
    public final PorcelainRenderDelegate build() {
        // Each call creates a new delegate from the current fields. Later with… calls affect only
        // delegates built afterwards. The filter, formatter and image delegate instances
        // themselves are shared between all built delegates.
        return new RenderDelegate(requestFilter, imageDelegate, textFormatter, (byte) 0);
    }

    /**
     * Sets the {@link RequestFilter} to use in the built delegates.
     */
    public final RenderDelegateBuilder withRequestFilter(RequestFilter requestFilter) {
        // Null is rejected here, so the field never goes back to null once set.
        this.requestFilter = Preconditions2.checkNotNull(requestFilter);
        return this;
    }

    /**
     * Sets the {@link TextFormatter} to use in the built delegates.
     */
    public final RenderDelegateBuilder withTextFormatter(TextFormatter textFormatter) {
        this.textFormatter = Preconditions2.checkNotNull(textFormatter);
        return this;
    }

    /** Same as withTextFormatter, for a styler (which may restyle the plain lines, see TextStyler.styleText). */
    public final RenderDelegateBuilder withTextStyler(TextStyler textStyler) {
        return withTextFormatter(textStyler);
    }
}
