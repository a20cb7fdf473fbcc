package unnamed;

/** Works out a row's {@link Playability} from its item's state. */
public final class PlayabilityMapper {

    private PlayabilityMapper() {
    }

    /**
     * A playable item is PLAYABLE. An unplayable one is EXPLICIT_RESTRICTED when it is explicit,
     * else OFFLINE without a connection and UNAVAILABLE with one.
     */
    public static Playability map(boolean playable, boolean connected, boolean explicit) {
        if (playable) {
            return Playability.PLAYABLE;
        }
        if (explicit) {
            return Playability.EXPLICIT_RESTRICTED;
        }
        return connected ? Playability.UNAVAILABLE : Playability.OFFLINE;
    }
}
