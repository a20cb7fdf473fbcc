package unnamed;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The page's URI from its arguments (ScreenFragment.ARG_URI) in hierarchical form, so that its last
 * path segment is the entity's id: an entity URI written with colons (scheme:kind:...:id) becomes
 * scheme://kind/.../id; a URI that is already hierarchical is returned as it is. Null when the
 * arguments carry no URI.
 */
public final class ArgumentsUriFactory implements Factory<String> {
    private final Provider<Bundle> argumentsProvider;

    private ArgumentsUriFactory(Provider<Bundle> argumentsProvider) {
        this.argumentsProvider = argumentsProvider;
    }

    public static Factory<String> create(Provider<Bundle> argumentsProvider) {
        return new ArgumentsUriFactory(argumentsProvider);
    }

    @Override
    public String get() {
        Bundle arguments = argumentsProvider.get();
        return hierarchical(arguments == null ? null : arguments.getString(ScreenFragment.ARG_URI));
    }

    static String hierarchical(String uri) {
        if (uri == null) {
            return null;
        }
        int colon = uri.indexOf(':');
        if (colon < 0 || uri.startsWith("//", colon + 1)) {
            return uri;
        }
        return uri.substring(0, colon) + "://" + uri.substring(colon + 1).replace(':', '/');
    }

    /** The entity URI (scheme:kind:...:id) a hierarchical page URI stands for; any other URI as it is. */
    static String entityUri(android.net.Uri uri) {
        if (!uri.isHierarchical() || uri.getAuthority() == null) {
            return uri.toString();
        }
        return uri.getScheme() + ":" + uri.getAuthority() + (uri.getPath() == null ? "" : uri.getPath().replace('/', ':'));
    }
}
