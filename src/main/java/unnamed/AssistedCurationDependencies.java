package unnamed;

import java.util.UUID;

/**
 * What the list presenter of the assisted-curation activity graph is built from
 * (AssistedCurationModule hands it to every presenter it makes): the curation session the
 * presenter's events belong to.
 */
public final class AssistedCurationDependencies {
    public final String sessionId;

    public AssistedCurationDependencies() {
        this(UUID.randomUUID().toString());
    }

    public AssistedCurationDependencies(String sessionId) {
        this.sessionId = sessionId;
    }
}
