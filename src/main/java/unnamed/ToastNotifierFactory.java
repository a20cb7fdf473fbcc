/*
 * Wraps the provider's current ToastPresenter in a new ToastNotifier on each get. ToastNotifier's
 * package-private constructor is reachable because both classes sit in this package.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ToastNotifierFactory implements Factory<ToastNotifier> {
    private final Provider<ToastPresenter> presenterProvider;

    private ToastNotifierFactory(Provider<ToastPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<ToastNotifier> create(Provider<ToastPresenter> presenterProvider) {
        return new ToastNotifierFactory(presenterProvider);
    }

    @Override
    public final ToastNotifier get() {
        return new ToastNotifier(this.presenterProvider.get());
    }
}
