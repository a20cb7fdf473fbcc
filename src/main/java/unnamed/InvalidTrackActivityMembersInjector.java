/*
 * Fills the dependency fields of a FormatListInvalidTrackActivity from five providers held since
 * construction. create builds the injector, and injectMembers then works on one activity at a
 * time: it hands the first three providers, unopened, to ActivityInjector helpers. It resolves the
 * last two with get and assigns the results straight into the activity's bitmapLoader and
 * trackBundle fields.
 */
package unnamed;

import com.spotify.mobile.android.formatlist.errors.FormatListInvalidTrackActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class InvalidTrackActivityMembersInjector implements
        MembersInjector {
    /**
     * True when Java assertions are off for this class, in which case the constructor skips its
     * null checks.
     */
    private static boolean assertionsDisabled;
    private final Provider<CurationNavigator> connectManager;
    private final Provider<UserContext> navigator;
    private final Provider<PageViewLogger> featureFlags;
    private final Provider<BitmapLoader> service;
    private final Provider<InvalidTrackBundle> extras;

    static {
        assertionsDisabled = !InvalidTrackActivityMembersInjector.class.desiredAssertionStatus();
    }

    /**
     * Each null provider raises AssertionError only when assertions are enabled; otherwise the
     * null is stored and only fails later, inside injectMembers.
     */
    private InvalidTrackActivityMembersInjector(Provider<CurationNavigator> connectManager, Provider<UserContext> navigator, Provider<PageViewLogger> featureFlags, Provider<BitmapLoader> service, Provider<InvalidTrackBundle> extras) {
        if (!assertionsDisabled && connectManager == null) {
            throw new AssertionError();
        }
        this.connectManager = connectManager;
        if (!assertionsDisabled && navigator == null) {
            throw new AssertionError();
        }
        this.navigator = navigator;
        if (!assertionsDisabled && featureFlags == null) {
            throw new AssertionError();
        }
        this.featureFlags = featureFlags;
        if (!assertionsDisabled && service == null) {
            throw new AssertionError();
        }
        this.service = service;
        if (!assertionsDisabled && extras == null) {
            throw new AssertionError();
        }
        this.extras = extras;
    }

    public static MembersInjector<FormatListInvalidTrackActivity> create(Provider<CurationNavigator> connectManager, Provider<UserContext> navigator, Provider<PageViewLogger> featureFlags, Provider<BitmapLoader> service, Provider<InvalidTrackBundle> extras) {
        return new InvalidTrackActivityMembersInjector(connectManager, navigator, featureFlags, service, extras);
    }

    /**
     * The raw MembersInjector type makes the argument an Object, so anything other than a
     * FormatListInvalidTrackActivity fails with ClassCastException at the cast; null passes the
     * cast and is rejected by the check below.
     */
    @Override
    public final void injectMembers(Object object) {
        FormatListInvalidTrackActivity activity = (FormatListInvalidTrackActivity) object;
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These three providers are passed on as providers, while the last two are resolved here
        // with get, so those two values are fixed at the moment of injection.
        ActivityInjector.injectConnectManager(activity, connectManager);
        ActivityInjector.injectNavigator(activity, navigator);
        ActivityInjector.injectFeatureFlags(activity, featureFlags);
        activity.bitmapLoader = service.get();
        activity.trackBundle = extras.get();
    }
}
