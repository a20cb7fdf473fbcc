/*
 * Immutable value pairing a session-active flag with a nullable context id; it is built only
 * through create and compared field by field.
 */
package unnamed;

/** Whether this device's player session is active, and the id of the context it plays (or null). */
public final class PlaybackState3 {
    private final boolean active;
    private final String contextId;

    private PlaybackState3(boolean active, String contextId) {
        this.active = active;
        this.contextId = contextId;
    }

    public static PlaybackState3 create(boolean active, String contextId) {
        return new PlaybackState3(active, contextId);
    }

    public boolean isActive() {
        return active;
    }

    public String contextId() {
        return contextId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlaybackState3)) {
            return false;
        }
        PlaybackState3 s = (PlaybackState3) o;
        // contextId may be null: two states with null ids are equal, while a null id and a
        // non-null id never are.
        return s.active == active && (contextId == null ? s.contextId == null : contextId.equals(s.contextId));
    }

    @Override
    public int hashCode() {
        // Example: an active state with a null id hashes to 31 and an inactive one to 0; equal
        // states give equal hashes because both methods read the same two fields.
        return (active ? 31 : 0) + (contextId == null ? 0 : contextId.hashCode());
    }

    @Override
    public String toString() {
        return "PlaybackState3{active=" + active + ", contextId=" + contextId + "}";
    }
}
