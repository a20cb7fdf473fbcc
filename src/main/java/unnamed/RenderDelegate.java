/*
 * An immutable holder of the request filter, image delegate and text formatter that view holders
 * read through config.renderDelegate. The getters return exactly what was passed in.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate;

final class RenderDelegate implements PorcelainRenderDelegate {

    private final RequestFilter requestFilter;
    private final PorcelainImageDelegate imageDelegate;
    private final TextFormatter textFormatter;

    private RenderDelegate(RequestFilter requestFilter, PorcelainImageDelegate imageDelegate, TextFormatter textFormatter) {
        this.requestFilter = requestFilter;
        this.imageDelegate = imageDelegate;
        this.textFormatter = textFormatter;
    }

    /**
     * Package-private so RenderDelegateBuilder.build can create one. The byte argument is ignored,
     * and because each build call makes a new instance, later builder changes do not reach it.
     */
    RenderDelegate(RequestFilter requestFilter, PorcelainImageDelegate imageDelegate, TextFormatter textFormatter, byte b) {
        this(requestFilter, imageDelegate, textFormatter);
    }

    @Override
    public final RequestFilter getRequestFilter() {
        return requestFilter;
    }

    @Override
    public final PorcelainImageDelegate getImageDelegate() {
        return imageDelegate;
    }

    @Override
    public final TextFormatter getTextFormatter() {
        return textFormatter;
    }
}
