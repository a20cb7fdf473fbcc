package unnamed;

/**
 * Made once the screen's player, header buttons, carousel presenter, service helper and free-tier
 * controls exist: the screen holds it to know its parts are in place.
 */
public final class NowPlayingUpdater {
    NowPlayingUpdater() {
    }
}
