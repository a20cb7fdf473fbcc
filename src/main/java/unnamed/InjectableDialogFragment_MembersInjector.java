package unnamed;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/** The injection of an injectable dialog's child fragment injector (a dagger-android helper). */
final class InjectableDialogFragment_MembersInjector {
    private InjectableDialogFragment_MembersInjector() {
    }

    static void injectChildFragmentInjector(InjectableDialogFragment instance, Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector.get();
    }
}
