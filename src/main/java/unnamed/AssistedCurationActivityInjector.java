/*
 * Fills the injected fields of an AssistedCurationActivity from five providers, as a Dagger
 * MembersInjector. The constructor is private, so create() is the way in. It stores the providers,
 * and each injectMembers call then asks them for values. The navigator, user context and page
 * logger providers go to ActivityInjector's static helpers together with the activity. The
 * settings holder and fragment injector are fetched here and written straight into the activity's
 * fields.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AssistedCurationActivityInjector implements MembersInjector<AssistedCurationActivity> {
    /**
     * True when assertions are off for this class, in which case the constructor's null checks are
     * skipped.
     */
    private static final boolean $assertionsDisabled = !AssistedCurationActivityInjector.class.desiredAssertionStatus();
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<PageViewLogger> pageLogger;
    private final Provider<CurationNavigator> navigator;
    private final Provider<UserContext> userContext;
    private final Provider<CurationSettingsHolder> viewModel;

    /**
     * A null provider throws AssertionError only when assertions are enabled; otherwise it is
     * stored and fails later, when injectMembers uses it.
     */
    private AssistedCurationActivityInjector(Provider<CurationNavigator> navigator, Provider<UserContext> userContext, Provider<PageViewLogger> pageLogger, Provider<CurationSettingsHolder> viewModel, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        if (!$assertionsDisabled && navigator == null) {
            throw new AssertionError();
        }
        this.navigator = navigator;
        if (!$assertionsDisabled && userContext == null) {
            throw new AssertionError();
        }
        this.userContext = userContext;
        if (!$assertionsDisabled && pageLogger == null) {
            throw new AssertionError();
        }
        this.pageLogger = pageLogger;
        if (!$assertionsDisabled && viewModel == null) {
            throw new AssertionError();
        }
        this.viewModel = viewModel;
        if (!$assertionsDisabled && fragmentInjector == null) {
            throw new AssertionError();
        }
        this.fragmentInjector = fragmentInjector;
    }

    @Override
    public final void injectMembers(AssistedCurationActivity assistedCurationActivity) {
        // A null activity fails here, before any provider is touched.
        if (assistedCurationActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(assistedCurationActivity, this.navigator);
        ActivityInjector.injectUserContext(assistedCurationActivity, this.userContext);
        ActivityInjector.injectPageLogger(assistedCurationActivity, this.pageLogger);
        // The viewModel provider supplies the CurationSettingsHolder; since get() runs on every
        // injection, injecting the same activity again replaces the field with the provider's
        // current value.
        assistedCurationActivity.curationSettingsHolder = this.viewModel.get();
        assistedCurationActivity.fragmentInjector = (DispatchingAndroidInjector) this.fragmentInjector.get();
    }

    public static MembersInjector<AssistedCurationActivity> create(Provider<CurationNavigator> navigator, Provider<UserContext> userContext, Provider<PageViewLogger> pageLogger, Provider<CurationSettingsHolder> viewModel, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        return new AssistedCurationActivityInjector(navigator, userContext, pageLogger, viewModel, fragmentInjector);
    }
}
