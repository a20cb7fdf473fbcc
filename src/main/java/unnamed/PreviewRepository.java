package unnamed;

import rx.Observable;

/** Looks up what a preview needs (the entity's metadata) for a URI. */
public interface PreviewRepository<T> {

    Observable<T> resolve(String uri);
}
