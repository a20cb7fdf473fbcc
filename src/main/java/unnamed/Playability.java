package unnamed;

/** How a row shows whether its item can be played now. */
public enum Playability {
    /** Plays on a tap. */
    PLAYABLE,
    /** Can't play because explicit content is turned off. */
    EXPLICIT_RESTRICTED,
    /** Can't play while there is no connection (not available offline). */
    OFFLINE,
    /** Can't play at all (not available in this market, removed, ...). */
    UNAVAILABLE;

    public boolean isPlayable() {
        return this == PLAYABLE;
    }
}
