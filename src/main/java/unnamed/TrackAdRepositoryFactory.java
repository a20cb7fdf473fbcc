/*
 * Dagger factory for the promoted track ad API. get() wraps the injected RxResolver in an
 * RxTypedResolver for PromotedTrackAd and pairs it with a ResponseMapper whose object mapper comes
 * from MapperModule.ResponseMapperFactory, which turns off failing on unknown JSON properties; the
 * result is a new RxPromotedTrackApi on every call.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.PromotedTrackAd;
import com.spotify.mobile.android.ui.page.DebugFlag;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class TrackAdRepositoryFactory implements Factory<PromotedTrackApi>
{
    /**
     * The false initializer is replaced by the static block with the negated assertion status, so
     * the null checks run only when assertions are on.
     */
    private static boolean assertionsDisabled = false;
    private final Provider<Context> contextSource;
    private final Provider<SessionManager> mapperSource;
    private final Provider<RxResolver> resolverSource;

    static {
        TrackAdRepositoryFactory.assertionsDisabled = (TrackAdRepositoryFactory.class.desiredAssertionStatus() ^ true);
    }

    private TrackAdRepositoryFactory(final Provider<Context> contextSource, final Provider<SessionManager> mapperSource, final Provider<RxResolver> resolverSource) {
        // Checks run in parameter order, context, mapper, then resolver; the first null one throws
        // AssertionError before later fields are assigned.
        if (TrackAdRepositoryFactory.assertionsDisabled || contextSource != null) {
            this.contextSource = contextSource;
            if (TrackAdRepositoryFactory.assertionsDisabled || mapperSource != null) {
                this.mapperSource = mapperSource;
                if (TrackAdRepositoryFactory.assertionsDisabled || resolverSource != null) {
                    this.resolverSource = resolverSource;
                    return;
                }
                throw new AssertionError();
            }
            else {
                throw new AssertionError();
            }
        }
        else {
            throw new AssertionError();
        }
    }

    public static Factory<PromotedTrackApi> create(final Provider<Context> contextSource, final Provider<SessionManager> mapperSource, final Provider<RxResolver> resolverSource) {
        return new TrackAdRepositoryFactory(contextSource, mapperSource, resolverSource);
    }

    @Override
    public final PromotedTrackApi get() {
        this.contextSource.get();
        this.mapperSource.get();
        final RxResolver rxResolver = this.resolverSource.get();
        final DebugFlag flag = DebugFlag.PROMOTED_TRACK_ADS;
        // Each call constructs a new RxTypedResolver, ResponseMapper and RxPromotedTrackApi around
        // the provided RxResolver.
        return Preconditions.checkNotNull(new RxPromotedTrackApi(new RxTypedResolver(PromotedTrackAd.class, rxResolver), new ResponseMapper(ComponentSupplier.from(new MapperModule.ResponseMapperFactory()))), "Cannot return null from a non-@Nullable @Provides method");
    }
}
