/*
 * Dagger factory for PreviewPresenter. It takes a player, curation flags, a track repository and a
 * cell tracker from four providers and constructs the presenter. It then runs the members injector
 * on the presenter before returning it. The constructor is reached only through create. When
 * assertions are enabled it checks all five arguments against null in declaration order, so the
 * first null one raises the AssertionError.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PreviewPresenterFactory implements Factory {
    /**
     * True when assertions are disabled for this class; the static block sets it once, at class
     * load.
     */
    private static boolean assertionsDisabled;
    private final MembersInjector<PreviewPresenter> members;
    private final Provider<PreviewPlayer> previewPlayerProvider;
    private final Provider<CurationFlags> featureConfigProvider;
    private final Provider<PreviewRepository<Track2>> repositoryProvider;
    private final Provider<CellTracker> lifecycleSourceProvider;

    static {
        boolean z;
        if (PreviewPresenterFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private PreviewPresenterFactory(MembersInjector<PreviewPresenter> members, Provider<PreviewPlayer> previewPlayerProvider,
            Provider<CurationFlags> featureConfigProvider, Provider<PreviewRepository<Track2>> repositoryProvider,
            Provider<CellTracker> lifecycleSourceProvider) {
        // Each check runs only when assertions are enabled; when they are off, a null argument is
        // stored and fails only when get uses it.
        if (!assertionsDisabled && members == null) {
            throw new AssertionError();
        } else {
            this.members = members;
            if (!assertionsDisabled && previewPlayerProvider == null) {
                throw new AssertionError();
            } else {
                this.previewPlayerProvider = previewPlayerProvider;
                if (!assertionsDisabled && featureConfigProvider == null) {
                    throw new AssertionError();
                } else {
                    this.featureConfigProvider = featureConfigProvider;
                    if (!assertionsDisabled && repositoryProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.repositoryProvider = repositoryProvider;
                        if (!assertionsDisabled && lifecycleSourceProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.lifecycleSourceProvider = lifecycleSourceProvider;
                            return;
                        }
                    }
                }
            }
        }
    }

    public static Factory<PreviewPresenter> create(MembersInjector<PreviewPresenter> members,
            Provider<PreviewPlayer> previewPlayerProvider, Provider<CurationFlags> featureConfigProvider,
            Provider<PreviewRepository<Track2>> repositoryProvider,
            Provider<CellTracker> lifecycleSourceProvider) {
        return new PreviewPresenterFactory(members, previewPlayerProvider, featureConfigProvider, repositoryProvider,
                lifecycleSourceProvider);
    }

    @Override
    public final Object get() {
        // Field injection runs after construction, so members set by the injector are not yet
        // available inside the presenter's constructor. Each call builds a new presenter from the
        // values every provider returns on that call.
        return MembersInjectors.injectMembers(this.members, new PreviewPresenter(this.previewPlayerProvider.get(),
                this.featureConfigProvider.get(), this.repositoryProvider.get(), this.lifecycleSourceProvider.get()));
    }
}
