package unnamed;

import rx.Observable;

/**
 * The page identifiers of a screen, as they become known. observe and pageIdentifiers are the same
 * stream under the names its implementations define.
 */
public interface PageIdentifierSource {
    default Observable<PageIdentifier> observe() {
        return pageIdentifiers();
    }

    default Observable<PageIdentifier> pageIdentifiers() {
        return observe();
    }
}
