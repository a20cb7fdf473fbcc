package unnamed;

import android.database.Observable;

final class ChangeObservable extends Observable<Object> {

    /**
     * Registered observers receive no call from this method.
     */
    void notifyChanged() {
        for (Object ignored : mObservers) {
            // Nothing is done per observer.
        }
    }
}
