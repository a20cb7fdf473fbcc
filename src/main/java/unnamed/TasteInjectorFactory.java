/*
 * Fills the two injected fields of a TasteFragment, asking each provider once per injectMembers
 * call; presenter is the field TasteFragment reads in all of its steps.
 */
package unnamed;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/** Injects the taste picker: the injector of its child fragments and its presenter. */
public final class TasteInjectorFactory implements MembersInjector<TasteFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;
    private final Provider<TastePresenter> presenterProvider;

    private TasteInjectorFactory(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider, Provider<TastePresenter> presenterProvider) {
        this.childInjectorProvider = childInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TasteFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            Provider<TastePresenter> presenterProvider) {
        return new TasteInjectorFactory(childInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TasteFragment instance) {
        // A null fragment fails with a NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // childFragmentInjector is not declared in TasteFragment itself, so it comes from its
        // superclass.
        instance.childFragmentInjector = childInjectorProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
