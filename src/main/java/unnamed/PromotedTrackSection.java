package unnamed;

/**
 * The promoted-track section of the playlist page: while the page is shown the presenter looks
 * for a promoted track ad and puts its banner on the host; hiding the page drops that flow.
 */
public final class PromotedTrackSection {
    private final PromotedTrackPresenter presenter;
    private boolean shown;

    public PromotedTrackSection(PromotedTrackPresenter presenter) {
        this.presenter = presenter;
    }

    /** Starts looking for an ad for host (a repeated call replaces the previous flow). */
    public void show(BannerHost host) {
        presenter.handleEvent(host);
        shown = true;
    }

    /** Drops the ad flow started by show. */
    public void hide() {
        if (shown) {
            shown = false;
            presenter.pause();
        }
    }

    /** The banner shows: its impression is logged and its tracking URL fired. */
    public void bannerShown() {
        presenter.start();
    }

    /** The banner was tapped: its track plays, the leave-behind replaces it and now playing opens. */
    public void tap() {
        presenter.stop();
    }

    public boolean isShown() {
        return shown;
    }
}
