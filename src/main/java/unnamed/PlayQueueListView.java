/*
 * Shows the player's upcoming tracks in a RecyclerView. The screen calls bind, then inflate, which
 * creates the list and attaches the bound adapter. start subscribes to the queue manager's queue,
 * and show rebuilds the items on each emission. stop ends that subscription, and detach removes
 * the list.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.spotify.mobile.android.cosmos.player.v2.PlayerQueue;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.queue.QueueManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The play queue as a list: the tracks queued by the user (removable and reorderable), then the
 * rest of the context. Between start and stop it follows the player's queue.
 */
public final class PlayQueueListView implements PlayQueueView {
    private QueueManager queueManager;
    private QueueTrackAdapter adapter;
    private RecyclerView list;
    private Subscription subscription;
    private List<QueueItem> items = new ArrayList<>();

    /** Sets what the list shows; called by the screen before inflate. */
    public final void bind(QueueManager queueManager, QueueTrackAdapter adapter) {
        this.queueManager = queueManager;
        this.adapter = adapter;
    }

    @Override
    public void inflate(LayoutInflater inflater, ViewGroup parent) {
        this.list = new RecyclerView(parent.getContext());
        this.list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // The adapter comes from bind, so bind must run before inflate; otherwise the list is
        // given a null adapter.
        this.list.setAdapter(this.adapter);
        parent.addView(this.list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void detach(ViewGroup parent) {
        if (this.list != null) {
            parent.removeView(this.list);
            this.list = null;
        }
    }

    @Override
    public void start() {
        // With no manager yet, or with a subscription already running, a second start adds no
        // second subscription.
        if (this.queueManager == null || this.subscription != null) {
            return;
        }
        // observeOn keeps show, and with it the adapter update, on the main thread. After an error
        // the field stays set, so start does nothing again until stop clears it.
        this.subscription = this.queueManager.getQueue().observeOn(AndroidSchedulers.mainThread())
                .subscribe(queue -> show(queue), error -> com.spotify.base.java.logging.Logger.error(error, "Play queue failed"));
    }

    @Override
    public void stop() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
            this.subscription = null;
        }
    }

    final void show(PlayerQueue queue) {
        List<QueueItem> out = new ArrayList<>();
        PlayerTrack[] next = queue.nextTracks();
        if (next != null) {
            for (PlayerTrack track : next) {
                // A track whose provider is "queue" was queued by the user. This flag fills two of
                // the item's flags, and the other two are fixed.
                boolean queued = "queue".equals(track.provider());
                out.add(QueueItem.create(track, queued, true, queued, false));
            }
        }
        // Items are replaced wholesale, not merged; a null nextTracks gives an empty list, so the
        // adapter is cleared.
        this.items = out;
        if (this.adapter != null) {
            this.adapter.setItems(out);
        }
    }

    public final List<QueueItem> getItems() {
        return this.items;
    }

    public final RecyclerView getList() {
        return this.list;
    }
}
