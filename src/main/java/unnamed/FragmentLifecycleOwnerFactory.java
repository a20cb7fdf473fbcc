/*
 * Hands out the page's lifecycle owner by casting whatever the lifecycle provider yields; no owner
 * is built here.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The page's lifecycle owner, from the page graph's lifecycle provider. */
public final class FragmentLifecycleOwnerFactory implements Factory<FragmentLifecycleOwner> {
    private final Provider<?> lifecycleProvider;

    private FragmentLifecycleOwnerFactory(Provider<?> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public static Factory<FragmentLifecycleOwner> create(Provider<?> lifecycleProvider) {
        return new FragmentLifecycleOwnerFactory(lifecycleProvider);
    }

    @Override
    public FragmentLifecycleOwner get() {
        // Anything other than a FragmentLifecycleOwner throws ClassCastException. Callers share
        // one owner, and so one event bus, only when the provider keeps returning the same object.
        return (FragmentLifecycleOwner) lifecycleProvider.get();
    }
}
