/*
 * Builds a new AssistedCurationPresenter2 on every get() by pulling one instance from each of the
 * five providers and passing them in the presenter constructor's order: view, interactor, logger,
 * previewer, flags. Whether those instances are shared between presenters depends on the
 * providers. The private constructor is reached only through create().
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssistedCurationPresenter_Factory implements Factory<AssistedCurationPresenter2> {
  private final Provider<AssistedCurationInteractor> modelProvider;
  private final Provider<AssistedCurationLogger> loggerProvider;
  private final Provider<CurationFlags> sessionStateProvider;
  private final Provider<PreviewPresenter> trackPreviewerProvider;
  private final Provider<AssistedCurationView> viewProvider;

  private AssistedCurationPresenter_Factory(
      Provider<AssistedCurationView> viewProvider,
      Provider<AssistedCurationInteractor> modelProvider,
      Provider<AssistedCurationLogger> loggerProvider,
      
      Provider<PreviewPresenter> trackPreviewerProvider,
      Provider<CurationFlags> sessionStateProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and get() throws NullPointerException when it calls it.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;

    assert trackPreviewerProvider != null;
    this.trackPreviewerProvider = trackPreviewerProvider;
    assert sessionStateProvider != null;
    this.sessionStateProvider = sessionStateProvider;
  }

  @Override
  public AssistedCurationPresenter2 get() {
    // Each call yields a distinct presenter; nothing is cached here.
    return
        new AssistedCurationPresenter2(
            viewProvider.get(),
            modelProvider.get(),
            loggerProvider.get(),

            trackPreviewerProvider.get(),
            sessionStateProvider.get());
  }

  /**
   * Parameters follow the presenter constructor's order, which differs from the field declaration
   * order.
   */
  public static Factory<AssistedCurationPresenter2> create(
      Provider<AssistedCurationView> viewProvider,
      Provider<AssistedCurationInteractor> modelProvider,
      Provider<AssistedCurationLogger> loggerProvider,

      Provider<PreviewPresenter> trackPreviewerProvider,
      Provider<CurationFlags> sessionStateProvider) {
    return new AssistedCurationPresenter_Factory(
        viewProvider, modelProvider, loggerProvider,
        trackPreviewerProvider, sessionStateProvider);
  }
}
