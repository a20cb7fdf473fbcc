/*
 * Dagger factory that builds a CurationEditPresenter on every get(). The view comes from
 * EditFragmentModule, which the edit fragment creates with itself as the view. The interactor,
 * logger, preview presenter and curation flags come from providers. Because get() calls each
 * provider anew, whether presenters share those dependencies depends on how the providers are
 * bound.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditPresenterFactory implements Factory<CurationEditPresenter> {
    /**
     * The inverse of desiredAssertionStatus, so the constructor's provider checks run only when
     * assertions are enabled.
     */
    private static boolean $assertionsDisabled;
    private final Provider<AssistedCurationLogger> loggerProvider;
    private final Provider<AssistedCurationInteractor> interactorProvider;
    private final Provider<PreviewPresenter> previewPresenterProvider;
    private final EditFragmentModule module;
    private final Provider<CurationFlags> curationFlagsProvider;

    static {
        boolean z;
        if (!EditPresenterFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        $assertionsDisabled = z;
    }

    /**
     * The module is held directly rather than through a provider, so every presenter this factory
     * builds gets the same view.
     */
    private EditPresenterFactory(EditFragmentModule module, Provider<AssistedCurationInteractor> interactorProvider, Provider<AssistedCurationLogger> loggerProvider, Provider<PreviewPresenter> previewPresenterProvider, Provider<CurationFlags> curationFlagsProvider) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && interactorProvider == null) {
            throw new AssertionError();
        }
        this.interactorProvider = interactorProvider;
        if (!$assertionsDisabled && loggerProvider == null) {
            throw new AssertionError();
        }
        this.loggerProvider = loggerProvider;
        if (!$assertionsDisabled && previewPresenterProvider == null) {
            throw new AssertionError();
        }
        this.previewPresenterProvider = previewPresenterProvider;
        if (!$assertionsDisabled && curationFlagsProvider == null) {
            throw new AssertionError();
        }
        this.curationFlagsProvider = curationFlagsProvider;
    }

    /**
     * Dependencies are fetched in constructor-argument order (interactor, logger, preview
     * presenter, flags) before the presenter is created.
     */
    @Override
    public final CurationEditPresenter get() {
        EditFragmentModule editFragmentModule = this.module;
        AssistedCurationInteractor assistedCurationInteractor = this.interactorProvider.get();
        AssistedCurationLogger assistedCurationLogger = this.loggerProvider.get();
        PreviewPresenter previewPresenter = this.previewPresenterProvider.get();
        CurationFlags curationFlags = this.curationFlagsProvider.get();
        // A new object is never null, so this check always passes.
        return Preconditions.checkNotNull(new CurationEditPresenter(editFragmentModule.view, assistedCurationInteractor, assistedCurationLogger, previewPresenter, curationFlags),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CurationEditPresenter> create(EditFragmentModule module, Provider<AssistedCurationInteractor> interactorProvider, Provider<AssistedCurationLogger> loggerProvider, Provider<PreviewPresenter> previewPresenterProvider, Provider<CurationFlags> curationFlagsProvider) {
        return new EditPresenterFactory(module, interactorProvider, loggerProvider, previewPresenterProvider, curationFlagsProvider);
    }
}
