package unnamed;

/**
 * The context a player session plays (its id is the context URI).
 */
public final class ContextInfo {
    public final String id;

    public ContextInfo(String id) {
        this.id = id;
    }
}
