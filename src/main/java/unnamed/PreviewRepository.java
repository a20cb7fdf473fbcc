package unnamed;

import rx.Observable;

/** Looks up what a preview needs (the entity's metadata) for a URI. */
public interface PreviewRepository<T> {

    Observable<T> resolve(String uri);

    /** resolve under the name the preview presenter uses. */
    default Observable<T> load(String uri) {
        return resolve(uri);
    }
}
