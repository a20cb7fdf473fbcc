package unnamed;

/**
 * Makes the request that decorates an entity (a track, an episode) for an observer. Implementers
 * define either name; each one calls the other.
 */
public interface LoaderFactory {
    default DecorateRequest create(EntityObserver observer) {
        return createRequest(observer);
    }

    default DecorateRequest createRequest(EntityObserver observer) {
        return create(observer);
    }
}
