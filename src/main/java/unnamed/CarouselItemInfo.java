package unnamed;

/**
 * What the carousel knows of one of its pages (kept as the page view's tag): whether it is the
 * active (centred) page, and the page's listener while it is attached.
 */
public final class CarouselItemInfo {
    public boolean active;
    public CarouselItemListener listener;

    /** Makes the page active or not; a page that becomes active hears that its track may play. */
    public void setActive(boolean active) {
        boolean became = active && !this.active;
        this.active = active;
        if (became && listener != null) {
            listener.onPlaybackReady();
        }
    }
}
