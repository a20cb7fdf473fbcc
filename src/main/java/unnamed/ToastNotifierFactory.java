package unnamed;

/**
 * Makes a new notifier on each get(), wrapping whichever presenter the provider supplies.
 */
public final class ToastNotifierFactory implements pqq<ToastNotifier> {
    private final qvv<ToastPresenter> presenterProvider;

    private ToastNotifierFactory(qvv<ToastPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static pqq<ToastNotifier> create(qvv<ToastPresenter> presenterProvider) {
        return new ToastNotifierFactory(presenterProvider);
    }

    @Override
    public final ToastNotifier get() {
        return new ToastNotifier(this.presenterProvider.get());
    }
}
