/*
 * Dagger members injector for NftEducationDialogActivity. The static block caches whether
 * assertions are off for this class, create() builds the injector around five providers, and
 * injectMembers fills the activity from them. Three providers go to ActivityInjector helpers as
 * providers; the other two are resolved at once and their values stored straight into the
 * activity's fields. The constructor's null checks on the providers run only when assertions are
 * enabled.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.nft.gravity.education.NftEducationDialogActivity;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

public final class NftEducationDialogMembersInjector implements MembersInjector<NftEducationDialogActivity> {
    /**
     * Holds the negation of desiredAssertionStatus(); when true, every provider null check in the
     * constructor is skipped.
     */
    private static boolean assertionsDisabled;
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<Observable<String>> stringObservableProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    static {
        boolean z;
        if (!NftEducationDialogMembersInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private NftEducationDialogMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider,
        Provider<PageViewLogger> pageViewLoggerProvider, Provider<Observable<String>> stringObservableProvider,
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {

        // With assertions enabled a null provider throws AssertionError; with them disabled it is
        // stored unchecked, and the same pattern repeats for each of the five providers.
        if (!assertionsDisabled && curationNavigatorProvider == null) {
            throw new AssertionError();
        }
        this.curationNavigatorProvider = curationNavigatorProvider;
        if (!assertionsDisabled && userContextProvider == null) {
            throw new AssertionError();
        }
        this.userContextProvider = userContextProvider;
        if (!assertionsDisabled && pageViewLoggerProvider == null) {
            throw new AssertionError();
        }
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        if (!assertionsDisabled && stringObservableProvider == null) {
            throw new AssertionError();
        }
        this.stringObservableProvider = stringObservableProvider;
        if (!assertionsDisabled && fragmentInjectorProvider == null) {
            throw new AssertionError();
        }
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    /**
     * Static factory and the only way to build the injector, since the constructor is private; the
     * providers are kept, not called, so nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<NftEducationDialogActivity> create(Provider<CurationNavigator> curationNavigatorProvider,
        Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
        Provider<Observable<String>> stringObservableProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {

        return new NftEducationDialogMembersInjector(curationNavigatorProvider, userContextProvider,
            pageViewLoggerProvider, stringObservableProvider, fragmentInjectorProvider);
    }

    @Override
    public final void injectMembers(NftEducationDialogActivity instance) {
        // Rejects a null target before any provider is touched, so a failed call leaves no field
        // half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // These three pass the provider itself, leaving to ActivityInjector when get() is called;
        // the two lines after call get() on each injection and assign the results directly.
        ActivityInjector.injectCurationNavigator(instance, this.curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, this.userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, this.pageViewLoggerProvider);
        instance.stringObservable = this.stringObservableProvider.get();
        instance.fragmentInjector = this.fragmentInjectorProvider.get();
    }

}
