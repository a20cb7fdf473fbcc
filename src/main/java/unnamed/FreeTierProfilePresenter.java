package unnamed;

import com.spotify.music.spotlets.freetierprofile.FreeTierProfileLogger;

/** The free-tier profile screen's logic: opening an item of the profile is logged. */
public final class FreeTierProfilePresenter {
    final FreeTierProfileView view;
    private final FreeTierProfileLogger logger;

    public FreeTierProfilePresenter(FreeTierProfileView view, FreeTierProfileLogger logger) {
        this.view = view;
        this.logger = logger;
    }

    /** An item (a playlist, an artist) of the profile is opened. */
    public void onItemOpened(String uri) {
        logger.logNavigate(uri);
    }
}
