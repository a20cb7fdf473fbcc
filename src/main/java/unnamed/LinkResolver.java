/*
 * Turns a URI into a preview stream, choosing the repository by link type; FragmentPresenter
 * switch-maps its lookup URI through it.
 */
package unnamed;

import com.spotify.mobile.android.util.LinkType;
import rx.Observable;
import rx.functions.Func1;

final class LinkResolver implements Func1 {
    private ResolverHolder resolvers;

    LinkResolver(ResolverHolder resolverHolder) {
        resolvers = resolverHolder;
    }

    @Override
    public final Object call(Object obj) {
        String uri = (String) obj;
        // Episode links use the show repository in contextResolver; every other URI, tracks
        // included, uses trackResolver, and Lazy.get creates each repository on first use.
        if (LinkParser.isOfType(uri, LinkType.SHOW_EPISODE)) {
            return ((PreviewRepository) resolvers.contextResolver.get()).resolve(uri);
        }
        return ((PreviewRepository) resolvers.trackResolver.get()).resolve(uri);
    }
}
