/*
 * Dagger members injector that fills AlbumCurationFragment2's five shared curation fields:
 * interactor, event logger, preview presenter, curation flags and page source. create() passes
 * each provider through Preconditions3.checkNotNull with its name when it builds the injector.
 * Each injectMembers call then asks every provider again and writes the results straight into the
 * fragment's fields, in that order.
 */
package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Fills what every curation page gets into an AlbumCurationFragment2, on every call. */
public final class AlbumCurationFragment2Injector implements MembersInjector<AlbumCurationFragment2> {
    private final Provider<AssistedCurationInteractor> interactorProvider;
    private final Provider<EventLogger3> eventLoggerProvider;
    private final Provider<PreviewPresenter> previewPresenterProvider;
    private final Provider<CurationFlags> curationFlagsProvider;
    private final Provider<CurationPageSource> pageSourceProvider;

    private AlbumCurationFragment2Injector(Provider<AssistedCurationInteractor> interactorProvider, Provider<EventLogger3> eventLoggerProvider, Provider<PreviewPresenter> previewPresenterProvider, Provider<CurationFlags> curationFlagsProvider, Provider<CurationPageSource> pageSourceProvider) {
        this.interactorProvider = Preconditions3.checkNotNull(interactorProvider, "interactorProvider");
        this.eventLoggerProvider = Preconditions3.checkNotNull(eventLoggerProvider, "eventLoggerProvider");
        this.previewPresenterProvider = Preconditions3.checkNotNull(previewPresenterProvider, "previewPresenterProvider");
        this.curationFlagsProvider = Preconditions3.checkNotNull(curationFlagsProvider, "curationFlagsProvider");
        this.pageSourceProvider = Preconditions3.checkNotNull(pageSourceProvider, "pageSourceProvider");
    }

    public static MembersInjector<AlbumCurationFragment2> create(Provider<AssistedCurationInteractor> interactorProvider, Provider<EventLogger3> eventLoggerProvider, Provider<PreviewPresenter> previewPresenterProvider, Provider<CurationFlags> curationFlagsProvider, Provider<CurationPageSource> pageSourceProvider) {
        return new AlbumCurationFragment2Injector(interactorProvider, eventLoggerProvider, previewPresenterProvider, curationFlagsProvider, pageSourceProvider);
    }

    @Override
    public void injectMembers(AlbumCurationFragment2 fragment) {
        // A null fragment is rejected before any provider is asked.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks the providers anew, so a fragment injected twice gets whatever they give
        // the second time. A provider that throws leaves the later fields as they were.
        fragment.interactor = interactorProvider.get();
        fragment.eventLogger = eventLoggerProvider.get();
        fragment.previewPresenter = previewPresenterProvider.get();
        fragment.curationFlags = curationFlagsProvider.get();
        fragment.pageSource = pageSourceProvider.get();
    }
}
