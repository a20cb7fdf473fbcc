/*
 * Dagger members injector that fills the five injected base-fragment fields of an
 * AssistedCurationFragment3 from their providers. create stores the providers, and injectMembers
 * pulls one value from each provider every time it is called.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AssistedCurationFragmentMembersInjector2 implements MembersInjector<AssistedCurationFragment3> {
    /**
     * True when assertions are off for this class; the constructor's null checks run only when
     * assertions are enabled.
     */
    private static boolean assertionsDisabled = !AssistedCurationFragmentMembersInjector2.class.desiredAssertionStatus();
    private final Provider<AssistedCurationInteractor> interactor;
    private final Provider<EventLogger3> eventLogger;
    private final Provider<PreviewPresenter> previewPresenter;
    private final Provider<CurationFlags> curationFlags;
    private final Provider<CurationPageSource> pageSource;

    /**
     * Providers must be passed in a fixed order; swapping any of them would assign values to the
     * wrong fields.
     */
    private AssistedCurationFragmentMembersInjector2(Provider<AssistedCurationInteractor> provider, Provider<EventLogger3> provider2, Provider<PreviewPresenter> provider3, Provider<CurationFlags> provider4, Provider<CurationPageSource> provider5) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.interactor = provider;
        if (!assertionsDisabled && provider2 == null) {
            throw new AssertionError();
        }
        this.eventLogger = provider2;
        if (!assertionsDisabled && provider3 == null) {
            throw new AssertionError();
        }
        this.previewPresenter = provider3;
        if (!assertionsDisabled && provider4 == null) {
            throw new AssertionError();
        }
        this.curationFlags = provider4;
        if (!assertionsDisabled && provider5 == null) {
            throw new AssertionError();
        }
        this.pageSource = provider5;
    }

    public static MembersInjector<AssistedCurationFragment3> create(Provider<AssistedCurationInteractor> provider, Provider<EventLogger3> provider2, Provider<PreviewPresenter> provider3, Provider<CurationFlags> provider4, Provider<CurationPageSource> provider5) {
        return new AssistedCurationFragmentMembersInjector2(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Calls each provider's get once per injection, so providers that are not scoped give every
     * fragment its own instances.
     */
    @Override
    public final void injectMembers(AssistedCurationFragment3 obj) {
        // Widened to the base type because the injected fields are declared there.
        AssistedCurationBaseFragment fragment = obj;
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.interactor = this.interactor.get();
        fragment.eventLogger = this.eventLogger.get();
        fragment.previewPresenter = this.previewPresenter.get();
        fragment.curationFlags = this.curationFlags.get();
        fragment.pageSource = this.pageSource.get();
    }
}
