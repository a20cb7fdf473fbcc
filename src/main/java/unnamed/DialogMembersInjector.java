/*
 * Members injector for InjectableDialogFragment: create stores a provider of the child fragment
 * injector and a provider of dialog dependencies, and injectMembers fills the fragment from both.
 */
package unnamed;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class DialogMembersInjector implements MembersInjector<InjectableDialogFragment> {
    /**
     * True when this class's desired assertion status is off; the constructor's null checks on the
     * two providers run only when it is false.
     */
    private static boolean assertionsDisabled;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DialogDependencies> dependenciesProvider;

    static {
        boolean z;
        if (!DialogMembersInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private DialogMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DialogDependencies> dependenciesProvider) {
        if (!assertionsDisabled && fragmentInjector == null) {
            throw new AssertionError();
        }
        this.fragmentInjector = fragmentInjector;
        if (!assertionsDisabled && dependenciesProvider == null) {
            throw new AssertionError();
        }
        this.dependenciesProvider = dependenciesProvider;
    }

    public static MembersInjector<InjectableDialogFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DialogDependencies> dependenciesProvider) {
        return new DialogMembersInjector(fragmentInjector, dependenciesProvider);
    }

    @Override
    public final void injectMembers(InjectableDialogFragment instance) {
        // A null instance fails at once with a NullPointerException, before either provider is
        // asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The child fragment injector is set through InjectableDialogFragment_MembersInjector;
        // dependencies then take a value from its provider on every injectMembers call.
        InjectableDialogFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector);
        instance.dependencies = dependenciesProvider.get();
    }
}
