/*
 * Holds a typed resolver that decodes OfflineResults through the RxResolver from the service
 * locator. The no-argument constructor builds that resolver, and the private constructor rejects
 * null.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.spotlets.search.rx.model.OfflineResults;

final class OfflineResultsResolver {
    final RxTypedResolver<OfflineResults> resolver;

    OfflineResultsResolver() {
        this(new RxTypedResolver<OfflineResults>(OfflineResults.class, ServiceLocator.resolve(RxResolver.class)));
    }

    private OfflineResultsResolver(final RxTypedResolver<OfflineResults> resolver) {
        this.resolver = Preconditions.checkNotNull(resolver);
    }
}
