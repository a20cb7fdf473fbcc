/*
 * Chooses the UpsellViewBinder for the current Reason. All four providers are resolved on every
 * get(). When ReasonUtil.isSpecialReason holds, the result is a ResolverCleanupController, which
 * applies a content resolver setting after binding; otherwise it is a plain UpsellViewBinder. The
 * same actions, track holder and benchmark go to either type.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.Reason;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UpsellControllerProvider implements Factory<UpsellViewBinder> {
    private static boolean $assertionsDisabled = !UpsellControllerProvider.class.desiredAssertionStatus();
    private final Provider<UpsellActions> presenterProvider;
    private final Provider<TrackHolder> trackProvider;
    private final Provider<Reason> reasonProvider;
    private final Provider<UpsellBenchmark> timingProvider;

    private UpsellControllerProvider(Provider<UpsellActions> p1, Provider<TrackHolder> p2, Provider<Reason> p3, Provider<UpsellBenchmark> p4) {
        // Providers are checked in parameter order, and only when assertions are enabled; the
        // first null one throws AssertionError.
        if ($assertionsDisabled || p1 != null) {
            this.presenterProvider = p1;
            if ($assertionsDisabled || p2 != null) {
                this.trackProvider = p2;
                if ($assertionsDisabled || p3 != null) {
                    this.reasonProvider = p3;
                    if ($assertionsDisabled || p4 != null) {
                        this.timingProvider = p4;
                        return;
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<UpsellViewBinder> create(Provider<UpsellActions> p1, Provider<TrackHolder> p2, Provider<Reason> p3, Provider<UpsellBenchmark> p4) {
        return new UpsellControllerProvider(p1, p2, p3, p4);
    }

    @Override
    public UpsellViewBinder get() {
        UpsellActions upsellActions = this.presenterProvider.get();
        TrackHolder trackHolder = this.trackProvider.get();
        Reason reason = this.reasonProvider.get();
        UpsellBenchmark benchmark = this.timingProvider.get();
        // For a special reason, the UpsellActions is cast to DelegatingUpsellActions.
        // UpsellPresenterProvider wraps its playback, premium and UpsellPresenter2 results that
        // way for special reasons. Any other type arriving here throws ClassCastException.
        return Preconditions3.checkNotNull(
                ReasonUtil.isSpecialReason(reason) ?
                        new ResolverCleanupController((DelegatingUpsellActions) upsellActions, trackHolder, benchmark) :
                        new UpsellViewBinder(upsellActions, trackHolder, benchmark),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
