/*
 * Pairs a typed resolver that parses responses into HubsJsonViewModel with a FindModelTransformer.
 * SessionHubsModelFunction resolves its request with the first and maps the results through the
 * second.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel;

final class FindResolverSource {
    final FindModelTransformer modelTransformer;
    final RxTypedResolver<HubsJsonViewModel> resolver;

    private FindResolverSource(RxTypedResolver<HubsJsonViewModel> rxTypedResolver, FindModelTransformer findModelTransformer) {
        this.resolver = (RxTypedResolver) Preconditions.checkNotNull(rxTypedResolver);
        this.modelTransformer = Preconditions.checkNotNull(findModelTransformer);
    }

    public FindResolverSource(FindModelTransformer findModelTransformer) {
        // The public constructor takes the RxResolver from ServiceLocator, so callers supply only
        // the transformer.
        this(new RxTypedResolver<HubsJsonViewModel>(HubsJsonViewModel.class, ServiceLocator.get(RxResolver.class)), findModelTransformer);
    }
}
