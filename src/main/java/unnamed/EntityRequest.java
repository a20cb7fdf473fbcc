package unnamed;

/**
 * A request that looks entities up by URI in the core and reports them to its observer: once, or
 * on every change while subscribed, until cancelled.
 */
public interface EntityRequest {

    void decorate(boolean subscribe, String[] uris);

    void cancel();
}
