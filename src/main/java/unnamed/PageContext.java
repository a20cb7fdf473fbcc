package unnamed;

import com.spotify.instrumentation.PageIdentifiers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The page a context menu (or another entity page) is about: its page identifier, uri, title,
 * logging parameters and extra values, plus the loaded model once a loader has filled it in.
 */
public final class PageContext<T> {
    public final PageIdentifiers page;
    public final T model;
    public final Map<String, String> extras;
    private final String uri;
    private final String title;
    private final String loggingParams;
    private final Object link;

    private PageContext(PageIdentifiers page, String uri, String title, String loggingParams, Object link, T model, Map<String, String> extras) {
        this.page = page;
        this.uri = uri;
        this.title = title;
        this.loggingParams = loggingParams;
        this.link = link;
        this.model = model;
        this.extras = extras == null ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(new HashMap<>(extras));
    }

    public static <T> PageContext<T> create(PageIdentifiers page, String uri, String loggingParams) {
        return new PageContext<>(page, uri, null, loggingParams, null, null, null);
    }

    /** A page with a title and an image uri kept in the extras; link is the parsed link of the uri. */
    public static <T> PageContext<T> create(PageIdentifiers page, String uri, String title, String imageUri, Object link) {
        Map<String, String> extras = new HashMap<>();
        if (imageUri != null) {
            extras.put("image_uri", imageUri);
        }
        return new PageContext<>(page, uri, title, null, link, null, extras);
    }

    public static <T> PageContext<T> of(PageIdentifiers page, String uri, String loggingParams, T model, Map<String, String> extras) {
        return new PageContext<>(page, uri, null, loggingParams, null, model, extras);
    }

    /** The same page with the given model. */
    public static <T> PageContext<T> withModel(PageContext<T> pageContext, T model) {
        return new PageContext<>(pageContext.page, pageContext.uri, pageContext.title, pageContext.loggingParams, pageContext.link, model, pageContext.extras);
    }

    public String getUri() {
        return uri;
    }

    public String getPageUri() {
        return uri;
    }

    /** The title given at creation, else the uri. */
    public String getTitle() {
        return title != null ? title : uri;
    }

    public String getLoggingParams() {
        return loggingParams;
    }

    public Object getLink() {
        return link;
    }

    public boolean hasValue() {
        return model != null;
    }

    public T getItem() {
        return model;
    }

    public T getValue() {
        return model;
    }

    /** The model; fails when none has been loaded. */
    public T getRequiredData() {
        if (model == null) {
            throw new IllegalStateException("No model loaded for " + uri);
        }
        return model;
    }
}
