package unnamed;

import java.util.Map;

/** Receives the entities a decorate request resolved, by URI, or the error it ended with. */
public abstract class EntityObserver<T> {
    public abstract void onEntities(Map<String, T> entities);

    public abstract void onError(Throwable error);
}
