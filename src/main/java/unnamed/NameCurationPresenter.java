/*
 * Shared state of the naming screen, with no logic of its own: NameCurationFragment,
 * NamingDataSubscriber and submitName read and write its package-private fields directly.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class NameCurationPresenter {
    final NameCurationView view;
    final AssistedCurationInteractor mixManager;
    final AssistedCurationLogger logger;
    final CurationFlags dataStore;
    final AnimationCallback mixListener;
    /**
     * Replaced on each onResume and unsubscribed in onPause. It starts empty so that an onPause
     * with no subscription still has something to unsubscribe.
     */
    Subscription subscription;
    /**
     * The latest naming data, EMPTY until the first delivery; submitName compares the typed name
     * against it.
     */
    AssistedCurationNamingData nameData;

    public NameCurationPresenter(NameCurationView view, AssistedCurationInteractor mixManager,
            AssistedCurationLogger logger, CurationFlags dataStore) {
        // Reads mixManager.mixUri when the update completes, not at construction, so it sees a mix
        // URI assigned later.
        this.mixListener = new AnimationCallback() {
            @Override
            public final void onComplete() {
                NameCurationPresenter.this.view.showSection(NameCurationPresenter.this.mixManager.mixUri);
            }
        };
        this.subscription = Subscriptions.empty();
        this.nameData = AssistedCurationNamingData.EMPTY;
        this.view = view;
        this.mixManager = mixManager;
        this.logger = logger;
        this.dataStore = dataStore;
    }

}
