package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.collection.service.CollectionService;
import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The local-files screen's store: adds local items to the user's collection and removes them
 * (each item's tracks, through CollectionService), remembers what was asked until the core's lists
 * show it, and tells its listeners of every change.
 */
public final class LocalFilesStore implements LocalItemsStore {
    private final Context context;
    private final Flags flags;
    private final ViewUri viewUri;
    /** The collection state asked for, by track uri. */
    private final Map<String, Boolean> requested = new HashMap<String, Boolean>();
    private final List<DataChangeListener> listeners = new CopyOnWriteArrayList<DataChangeListener>();
    private String playingUri;
    private boolean syncing;

    public LocalFilesStore(Context context, Flags flags, ViewUri viewUri) {
        this.context = context;
        this.flags = flags;
        this.viewUri = viewUri;
    }

    @Override
    public boolean isSyncing() {
        return syncing;
    }

    /** Whether the core is still scanning the device (the screen shows it as syncing). */
    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
        notifyListeners(null);
    }

    @Override
    public synchronized boolean isInCollection(LocalItem item) {
        List<String> uris = item.getTrackUris();
        boolean any = false;
        boolean all = !uris.isEmpty();
        for (String uri : uris) {
            Boolean state = requested.get(uri);
            if (state != null) {
                any = true;
                all &= state;
            }
        }
        if (any && all == item.isInCollection()) {
            for (String uri : uris) {
                requested.remove(uri);
            }
        }
        return any ? all : item.isInCollection();
    }

    @Override
    public void setInCollection(LocalItem item, boolean inCollection, DataChangeListener changeListener) {
        setInCollection(ImmutableList.of(item), inCollection, changeListener);
    }

    /**
     * Asks the core to add (or remove) the tracks of the items; the user is told once. The listener
     * given (the one that made the change and has shown it already) is not told again.
     */
    @Override
    public void setInCollection(ImmutableList<LocalItem> items, boolean inCollection, DataChangeListener changeListener) {
        CollectionService.Messaging messaging = CollectionService.Messaging.DEFAULT;
        for (LocalItem item : items) {
            for (String uri : item.getTrackUris()) {
                synchronized (this) {
                    requested.put(uri, inCollection);
                }
                if (inCollection) {
                    CollectionService.add(context, uri, viewUri.toString(), viewUri.toString(), flags, messaging);
                } else {
                    CollectionService.remove(context, uri, viewUri.toString(), flags, messaging);
                }
                messaging = CollectionService.Messaging.c;
            }
        }
        notifyListeners(changeListener);
    }

    /** The uri of the track the player plays now, or null. */
    public void setPlayingUri(String uri) {
        playingUri = uri;
        notifyListeners(null);
    }

    @Override
    public boolean isPlaying(LocalItem item) {
        return playingUri != null && item.getTrackUris().contains(playingUri);
    }

    @Override
    public void addListener(DataChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(DataChangeListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(DataChangeListener except) {
        for (DataChangeListener listener : listeners) {
            if (listener != except) {
                listener.onChanged();
            }
        }
    }
}
