/*
 * Dagger members injector for CurationFragmentHost. It fills the five base-fragment fields from
 * their providers and also sets the host's sessionLogger. The constructor stores six providers in
 * a fixed order, and injectMembers calls get on each of them once per injection.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ShellMembersInjector implements MembersInjector {
    /**
     * Disables the constructor's null checks when assertions are off.
     */
    private static boolean assertionsDisabled = !ShellMembersInjector.class.desiredAssertionStatus();
    private final Provider<AssistedCurationInteractor> interactor;
    private final Provider<EventLogger3> eventLogger;
    private final Provider<PreviewPresenter> previewPresenter;
    private final Provider<CurationFlags> curationFlags;
    private final Provider<CurationPageSource> pageSource;
    private final Provider<SessionLogger> sessionLogger;

    private ShellMembersInjector(Provider<AssistedCurationInteractor> provider, Provider<EventLogger3> provider2, Provider<PreviewPresenter> provider3, Provider<CurationFlags> provider4, Provider<CurationPageSource> provider5, Provider<SessionLogger> provider6) {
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
        if (!assertionsDisabled && provider6 == null) {
            throw new AssertionError();
        }
        this.sessionLogger = provider6;
    }

    /**
     * Typed as CurationFragmentHost although the class itself implements the raw MembersInjector.
     */
    public static MembersInjector<CurationFragmentHost> create(Provider<AssistedCurationInteractor> provider, Provider<EventLogger3> provider2, Provider<PreviewPresenter> provider3, Provider<CurationFlags> provider4, Provider<CurationPageSource> provider5, Provider<SessionLogger> provider6) {
        return new ShellMembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final void injectMembers(Object obj) {
        // The cast happens before the null check; a null target still reaches the check and throws
        // NullPointerException.
        CurationFragmentHost host = (CurationFragmentHost) obj;
        if (host == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((AssistedCurationBaseFragment) host).interactor = this.interactor.get();
        ((AssistedCurationBaseFragment) host).eventLogger = this.eventLogger.get();
        ((AssistedCurationBaseFragment) host).previewPresenter = this.previewPresenter.get();
        ((AssistedCurationBaseFragment) host).curationFlags = this.curationFlags.get();
        ((AssistedCurationBaseFragment) host).pageSource = this.pageSource.get();
        // This is the only field declared on the host itself; the five before it live on the base
        // fragment.
        host.sessionLogger = this.sessionLogger.get();
    }
}
