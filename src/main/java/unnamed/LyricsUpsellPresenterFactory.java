/*
 * Dagger factory that builds a LyricsUpsellPresenter from three providers, creating one new
 * presenter for each get() call.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LyricsUpsellPresenterFactory implements Factory  {
    private final Provider<IoMainSchedulers> flagsProvider;
    private final Provider<UpsellModel> modelProvider;
    private final Provider<PremiumChecker> premiumCheckerProvider;

    private LyricsUpsellPresenterFactory(Provider<UpsellModel> modelProvider, Provider<IoMainSchedulers> flagsProvider, Provider<PremiumChecker> premiumCheckerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails with NullPointerException on the first get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert flagsProvider != null;
        this.flagsProvider = flagsProvider;
        assert premiumCheckerProvider != null;
        this.premiumCheckerProvider = premiumCheckerProvider;
    }

    public static Factory<LyricsUpsellPresenter> create(Provider<UpsellModel> modelProvider, Provider<IoMainSchedulers> flagsProvider, Provider<PremiumChecker> premiumCheckerProvider) {
        return new LyricsUpsellPresenterFactory(modelProvider, flagsProvider, premiumCheckerProvider);
    }

    @Override
    public final Object get() {
        // Each provider is called again on every get(), so whether the model, schedulers and
        // checker are shared depends on how those providers are bound.
        return new LyricsUpsellPresenter(this.modelProvider.get(), this.flagsProvider.get(), this.premiumCheckerProvider.get());
    }
}
