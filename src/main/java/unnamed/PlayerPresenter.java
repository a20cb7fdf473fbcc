package unnamed;

/** The hub presenter of the carousel driving view: start shows the hub, refresh reloads it when needed. */
public final class PlayerPresenter extends HubsStagePresenter {
    /** Playback was started from the screen (see HubsStagePresenter.c). */
    public boolean finishing;

    public PlayerPresenter(HubsContentView view, android.content.Context context) {
        super(view, context);
    }

    public void start() {
        showHub();
    }

    public void refresh() {
        reloadIfNeeded();
        finishing = false;
    }

    @Override
    boolean playbackStarted() {
        return startedPlayback || finishing;
    }
}
