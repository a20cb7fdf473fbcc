package unnamed;

/**
 * The promoted-track section of the playlist page: shows the promoted track banner through the
 * presenter while the page is shown.
 */
public final class PromotedTrackSection {
    private final PromotedTrackPresenter presenter;
    private boolean started;

    public PromotedTrackSection(PromotedTrackPresenter presenter) {
        this.presenter = presenter;
    }

    /** Binds the banner view and starts the presenter (once). */
    public void start(BannerHost host) {
        presenter.handleEvent(host);
        if (!started) {
            started = true;
            presenter.start();
        }
    }

    public void pause() {
        presenter.pause();
    }

    public void stop() {
        if (started) {
            started = false;
            presenter.stop();
        }
    }

    public boolean isStarted() {
        return started;
    }
}
