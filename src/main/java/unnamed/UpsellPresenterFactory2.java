/*
 * Dagger factory for UpsellPresenter3 that pulls one value from each of its three providers and
 * passes them straight to the constructor. The controller provider may yield any UpsellActions
 * subtype, such as the CreativeUpsellController built by ProvideUpsellControllerFactory.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpsellPresenterFactory2 implements Factory<UpsellPresenter3> {
    private final Provider<? extends UpsellActions> controllerProvider;
    private final Provider<ActivityFinisher> navigatorProvider;
    private final Provider<ImpressionListener> trackerProvider;

    private UpsellPresenterFactory2(Provider<? extends UpsellActions> controllerProvider,
            Provider<ActivityFinisher> navigatorProvider,
            Provider<ImpressionListener> trackerProvider) {
        // Checked only when assertions are enabled.
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static Factory<UpsellPresenter3> create(
            Provider<? extends UpsellActions> controllerProvider,
            Provider<ActivityFinisher> navigatorProvider,
            Provider<ImpressionListener> trackerProvider) {
        return new UpsellPresenterFactory2(controllerProvider, navigatorProvider, trackerProvider);
    }

    @Override
    public final UpsellPresenter3 get() {
        // Providers are read in argument order, controller first, and each call builds a new
        // presenter.
        return new UpsellPresenter3(controllerProvider.get(),
                navigatorProvider.get(),
                trackerProvider.get());
    }
}
