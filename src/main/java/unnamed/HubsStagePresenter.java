package unnamed;

/**
 * The driving hub's presenter: showHub() shows the hub (the offline content while offline), reloadIfNeeded() loads it
 * again once playback was started from the screen (c; the recently played items changed), and it
 * keeps the item the shelves centered last.
 */
public class HubsStagePresenter implements CenteredItemListener {
    private final HubsContentView view;
    private final android.content.Context context;
    /** Playback was started from the screen since the hub was last loaded. */
    public boolean startedPlayback;
    private String centeredUri;

    public HubsStagePresenter(HubsContentView view, android.content.Context context) {
        this.view = Preconditions2.checkNotNull(view);
        this.context = context;
    }

    public void showHub() {
        view.setOffline(context != null && ContextStates.isOffline(context));
    }

    public void reloadIfNeeded() {
        if (playbackStarted()) {
            view.refresh();
            startedPlayback = false;
        }
    }

    boolean playbackStarted() {
        return startedPlayback;
    }

    @Override
    public void onItemCentered(String uri) {
        centeredUri = uri;
    }

    /** The URI of the item centered last, or null. */
    public String getCenteredUri() {
        return centeredUri;
    }
}
