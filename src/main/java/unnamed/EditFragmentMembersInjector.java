/*
 * Dagger members injector that fills six package-private fields of AssistedCurationEditFragment
 * from providers handed to create, including presenter and logger, which onCreateView reads at
 * once. Each injectMembers call asks every provider once, in the order presenter, logger, sharing
 * helper, preview helper, play queue and track helper. Provider and field names do not all match:
 * playQueueProvider feeds playlistHelper.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EditFragmentMembersInjector implements MembersInjector<AssistedCurationEditFragment> {
    /**
     * The inverse of desiredAssertionStatus; when true, the null checks below are skipped.
     */
    private static boolean $assertionsDisabled;
    private final Provider<AssistedCurationLogger> loggerProvider;
    private final Provider<CurationEditPresenter> presenterProvider;
    private final Provider<CurationFlags> sharingHelperProvider;
    private final Provider<NftPreferences> trackHelperProvider;
    private final Provider<ServiceHelper> previewHelperProvider;
    private final Provider<EventLogger6> playQueueProvider;

    static {
        boolean z;
        if (!EditFragmentMembersInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        $assertionsDisabled = z;
    }

    /**
     * Every provider parameter has a distinct type, so a swapped argument fails to compile rather
     * than filling the wrong field.
     */
    private EditFragmentMembersInjector(Provider<CurationEditPresenter> presenterProvider, Provider<AssistedCurationLogger> loggerProvider, Provider<CurationFlags> sharingHelperProvider, Provider<ServiceHelper> previewHelperProvider, Provider<EventLogger6> playQueueProvider, Provider<NftPreferences> trackHelperProvider) {
        if (!$assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!$assertionsDisabled && loggerProvider == null) {
            throw new AssertionError();
        }
        this.loggerProvider = loggerProvider;
        if (!$assertionsDisabled && sharingHelperProvider == null) {
            throw new AssertionError();
        }
        this.sharingHelperProvider = sharingHelperProvider;
        if (!$assertionsDisabled && previewHelperProvider == null) {
            throw new AssertionError();
        }
        this.previewHelperProvider = previewHelperProvider;
        if (!$assertionsDisabled && playQueueProvider == null) {
            throw new AssertionError();
        }
        this.playQueueProvider = playQueueProvider;
        if (!$assertionsDisabled && trackHelperProvider == null) {
            throw new AssertionError();
        }
        this.trackHelperProvider = trackHelperProvider;
    }

    @Override
    public final void injectMembers(AssistedCurationEditFragment instance) {
        // A null fragment is rejected here, before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // presenter is set first. The fragment's onCreateView and listeners dereference it, so
        // injection must finish before the view is built.
        instance.presenter = this.presenterProvider.get();
        instance.logger = this.loggerProvider.get();
        instance.sharingHelper = this.sharingHelperProvider.get();
        instance.previewHelper = this.previewHelperProvider.get();
        // The play-queue provider's value goes into playlistHelper, which the fragment's track
        // context menu passes to setServices.
        instance.playlistHelper = this.playQueueProvider.get();
        instance.trackHelper = this.trackHelperProvider.get();
    }

    public static MembersInjector<AssistedCurationEditFragment> create(Provider<CurationEditPresenter> presenterProvider, Provider<AssistedCurationLogger> loggerProvider, Provider<CurationFlags> sharingHelperProvider, Provider<ServiceHelper> previewHelperProvider, Provider<EventLogger6> playQueueProvider, Provider<NftPreferences> trackHelperProvider) {
        return new EditFragmentMembersInjector(presenterProvider, loggerProvider, sharingHelperProvider, previewHelperProvider, playQueueProvider, trackHelperProvider);
    }
}
