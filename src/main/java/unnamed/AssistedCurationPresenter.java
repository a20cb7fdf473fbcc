package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;

/**
 * Presenter of the assisted-curation list (AssistedCurationListAdapter): it receives the done
 * footer and the clicks on each track row (the adapters hand it to their holders as the
 * callbacks) and logs them to the curation session of its dependencies. Done is reported once
 * per presenter; later taps are ignored.
 */
public class AssistedCurationPresenter implements AssistedCurationAdapterCallbacks {
    final AssistedCurationDependencies dependencies;
    final AssistedCurationLogger logger;
    final Schedulers schedulers;
    private boolean done;

    public AssistedCurationPresenter(AssistedCurationDependencies dependencies, AssistedCurationLogger logger, Schedulers schedulers) {
        this.dependencies = dependencies;
        this.logger = logger;
        this.schedulers = schedulers;
    }

    public final String getSessionId() {
        return dependencies.sessionId;
    }

    /** True once the done footer was tapped. */
    public final boolean isDone() {
        return done;
    }

    @Override
    public void onDone() {
        if (done) {
            return;
        }
        done = true;
        logger.logDone(getSessionId());
    }

    @Override
    public void onImageClicked() {
        logger.logInteraction(getSessionId(), null, null, -1, AssistedCurationLogger.InteractionType.TOGGLE, null);
    }

    @Override
    public void onTrackClicked() {
        logger.logInteraction(getSessionId(), null, null, -1, AssistedCurationLogger.InteractionType.SELECT, null);
    }

    @Override
    public void onAccessoryClicked() {
        logger.logUserIntent(getSessionId(), AssistedCurationLogger.UserIntent.CREATE);
    }
}
