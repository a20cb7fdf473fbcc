package unnamed;

/**
 * Handles the user's interactions with ads on the now playing screen: the action dispatcher,
 * the ad slot presenter and the listeners it reports to. Active between attach and detach.
 */
public final class AdInteractionHandler {
    private final Object dispatcher;
    private final Object slotPresenter;
    private final Object interactionListener;
    private final Object clickListener;
    private boolean attached;

    public AdInteractionHandler(Object dispatcher, Object slotPresenter, Object interactionListener, Object clickListener) {
        this.dispatcher = dispatcher;
        this.slotPresenter = slotPresenter;
        this.interactionListener = interactionListener;
        this.clickListener = clickListener;
    }

    public final void attach() {
        this.attached = true;
    }

    public final void detach() {
        this.attached = false;
    }

    public final boolean isAttached() {
        return this.attached;
    }
}
