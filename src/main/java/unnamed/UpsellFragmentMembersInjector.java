/*
 * Dagger members injector for UpsellFragment. injectMembers first hands the child fragment
 * injector provider to FieldInjection, then stores a presenter from the presenter provider in the
 * fragment's titleView field. The fragment's handlers read titleView, so injection has to happen
 * before its views are created.
 */
package unnamed;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class UpsellFragmentMembersInjector implements MembersInjector<UpsellFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;
    private final Provider<UpsellPresenter3> presenterProvider;

    private UpsellFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            Provider<UpsellPresenter3> presenterProvider) {
        assert childInjectorProvider != null;
        this.childInjectorProvider = childInjectorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UpsellFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            Provider<UpsellPresenter3> presenterProvider) {
        return new UpsellFragmentMembersInjector(childInjectorProvider, presenterProvider);
    }

    @Override
    public final void injectMembers(UpsellFragment instance) {
        // A null fragment fails fast with a descriptive NullPointerException before any provider
        // is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        FieldInjection.injectChildInjector(instance, childInjectorProvider);

        // The provider is asked once per injection, so whether fragments share a presenter depends
        // on that provider.
        instance.titleView = presenterProvider.get();
    }
}
