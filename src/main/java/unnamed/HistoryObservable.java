/*
 * Broadcasts add and remove events by calling the matching method on each registered
 * HistoryListener in list order.
 */
package unnamed;

import android.database.Observable;

final class HistoryObservable extends Observable<HistoryListener> {

    void notifyRemoved() {
        for (HistoryListener listener : mObservers) {
            listener.onRemoved();
        }
    }

    void notifyAdded() {
        for (HistoryListener listener : mObservers) {
            listener.onAdded();
        }
    }
}
