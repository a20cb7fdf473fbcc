package unnamed;

import android.support.v4.content.LocalBroadcastManager;

/**
 * Holds the local broadcast manager through which the upsell presenters reach the creative data
 * store (ControllerProvider makes one per request).
 */
public final class DataStoreHolder {
    final LocalBroadcastManager dataStore;

    public DataStoreHolder(LocalBroadcastManager dataStore) {
        this.dataStore = dataStore;
    }
}
