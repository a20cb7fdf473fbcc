package unnamed;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Assigns the fields of an InjectableDialogFragment from two providers. A fresh dependencies value
 * is fetched from its provider on every call.
 */
public final class DialogMembersInjector implements pqa<InjectableDialogFragment> {
    private static boolean assertionsDisabled;
    private final qvv<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final qvv<DialogDependencies> dependenciesProvider;

    static {
        // assertionsDisabled is true unless assertions are enabled for this class, so the
        // constructor's null checks only run when assertions are on.
        boolean z;
        if (!DialogMembersInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private DialogMembersInjector(qvv<DispatchingAndroidInjector<Fragment>> fragmentInjector, qvv<DialogDependencies> dependenciesProvider) {
        if (!assertionsDisabled && fragmentInjector == null) {
            throw new AssertionError();
        }
        this.fragmentInjector = fragmentInjector;
        if (!assertionsDisabled && dependenciesProvider == null) {
            throw new AssertionError();
        }
        this.dependenciesProvider = dependenciesProvider;
    }

    public static pqa<InjectableDialogFragment> create(qvv<DispatchingAndroidInjector<Fragment>> fragmentInjector, qvv<DialogDependencies> dependenciesProvider) {
        return new DialogMembersInjector(fragmentInjector, dependenciesProvider);
    }

    @Override
    public final void a(InjectableDialogFragment instance) {
        // A null instance always throws, whatever the assertion setting.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        pqm.a(instance, fragmentInjector);
        instance.dependencies = dependenciesProvider.get();
    }
}
