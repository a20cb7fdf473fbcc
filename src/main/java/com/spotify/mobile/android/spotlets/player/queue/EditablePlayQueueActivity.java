/*
 * Builds its own layout, a Remove button above a content frame, then takes the list view from the
 * injected queue presenter. It binds that view to the queue manager through an adapter that has
 * this activity as selection listener, drag handler and click handler. Checking items fills a map
 * of removable items keyed by globally unique uid, and Remove posts their uids to the player's
 * queue remove endpoint. Drags start only through startDrag, since long-press drag is off, and
 * each finished drag posts the row's new position to the move endpoint. The presenter runs only
 * between onStart and onStop.
 */
package com.spotify.mobile.android.spotlets.player.queue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.DeferredResolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.queue.PlayTrackQueueUtils;
import com.spotify.mobile.android.cosmos.player.v2.queue.QueueManager;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.android.DispatchingAndroidInjector;
import unnamed.ActivityModule;
import unnamed.ApplicationComponent;
import unnamed.CurationNavigator;
import unnamed.DragHandler;
import unnamed.EditablePlayQueueInjection;
import unnamed.FeatureIdentifiers;
import unnamed.HostActivity;
import unnamed.MusicApplication;
import unnamed.PageViewLogger;
import unnamed.PlayQueueHolder;
import unnamed.PlayQueueListView;
import unnamed.PlayerConfig;
import unnamed.PlaylistNavigator;
import unnamed.PlsNavigator;
import unnamed.QueueItem;
import unnamed.QueueRow;
import unnamed.QueueSelectionListener;
import unnamed.QueueTrackAdapter;
import unnamed.R;
import unnamed.ServiceLocator;
import unnamed.TrackClickHandler;
import unnamed.UserContext;
import com.spotify.music.libs.viewuri.ViewUris;

/**
 * The editable play queue: the coming tracks, with the user's queued ones removable (check them,
 * then "Remove") and reorderable (drag the handle). A click on a track skips to it.
 */
public class EditablePlayQueueActivity extends HostActivity implements QueueSelectionListener, DragHandler, TrackClickHandler {
    public CurationNavigator curationNavigator;
    public UserContext userContext;
    public PageViewLogger pageViewLogger;
    public Player player;
    public PlaylistNavigator playlistNavigator;
    public PlsNavigator plsNavigator;
    public Flags flags;
    public QueueManager queueManager;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /** The queue's presenter (made on first use); it starts and stops the list's updates. */
    public PlayQueueHolder playQueueHolder;

    /**
     * LinkedHashMap keeps the order in which items were checked, so the uids go out in that order;
     * the same item checked twice is stored once under its uid.
     */
    private final Map<String, QueueItem> selected = new LinkedHashMap<>();
    private PlayQueueListView listView;
    private QueueTrackAdapter adapter;
    private ItemTouchHelper touchHelper;
    private Button removeButton;

    public static Intent createIntent(Context context) {
        return new Intent(context, EditablePlayQueueActivity.class);
    }

    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return this.fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PlayerConfig config = new PlayerConfig(new DeferredResolver(this), ViewUris.NOW_PLAYING.toString(),
                FeatureIdentifiers.NOW_PLAYING, FeatureIdentifiers.NOW_PLAYING);
        // Fills the public fields, including playQueueHolder, which the list set-up below reads.
        EditablePlayQueueInjection.create((ApplicationComponent) MusicApplication.component(this), new ActivityModule(this), config).inject(this);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.removeButton = new Button(this);
        this.removeButton.setText(R.string.play_queue_remove);
        // Stays disabled until onSelectionChanged holds at least one item.
        this.removeButton.setEnabled(false);
        this.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeSelected();
            }
        });
        FrameLayout content = new FrameLayout(this);
        root.addView(this.removeButton);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        this.adapter = new QueueTrackAdapter(this, this, this);
        // The list view belongs to the presenter; the cast expects the presenter's view to be a
        // PlayQueueListView.
        this.listView = (PlayQueueListView) this.playQueueHolder.presenter.get().view;
        this.listView.bind(this.queueManager, this.adapter);
        this.listView.inflate(getLayoutInflater(), content);
        // Drag flags UP | DOWN and swipe flags 0: rows move only vertically and can never be
        // swiped away.
        this.touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                QueueItem target = (QueueItem) adapter.getItem(to.getAdapterPosition());
                // Refusing the move keeps the dragged row from taking the place of a row that
                // cannot be reordered.
                if (!target.canReorder) {
                    return false;
                }
                // Only the adapter changes during the drag; the queue itself is sent one move, in
                // clearView, when the drag ends.
                adapter.moveItem(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                super.clearView(recyclerView, holder);
                int position = holder.getAdapterPosition();
                // getAdapterPosition is negative (NO_POSITION) when the holder no longer has a
                // place in the adapter, and then nothing is posted.
                if (position >= 0) {
                    QueueItem item = (QueueItem) adapter.getItem(position);
                    moveInQueue(item, position);
                }
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press starts no drag; only the row's startDrag call does.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        });
        this.touchHelper.attachToRecyclerView(this.listView.getList());
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.playQueueHolder.presenter.get().start();
    }

    @Override
    protected void onStop() {
        this.playQueueHolder.presenter.get().stop();
        super.onStop();
    }

    @Override
    public void onSelectionChanged(QueueItem item, boolean isSelected) {
        String uid = PlayTrackQueueUtils.getGloballyUniqueUid(item.track);
        // Only removable items enter the map, and unchecking any item removes its uid. For
        // example, checking two removable tracks and then unchecking one leaves one entry, and the
        // button stays enabled.
        if (isSelected && item.canRemove) {
            this.selected.put(uid, item);
        } else {
            this.selected.remove(uid);
        }
        this.removeButton.setEnabled(!this.selected.isEmpty());
    }

    @Override
    public void startDrag(QueueRow row) {
        this.touchHelper.startDrag(row);
    }

    @Override
    public void handleClick(PlayerTrack track) {
        this.player.skipToFutureTrack(track);
    }

    public final PlayQueueListView getListView() {
        return this.listView;
    }

    final void removeSelected() {
        JSONArray uids = new JSONArray();
        for (QueueItem item : this.selected.values()) {
            // The map key is the globally unique uid, but the request body carries each track's
            // plain uid.
            uids.put(item.track.uid());
        }
        // The selection is cleared before the request completes, so a failed remove does not bring
        // it back.
        this.selected.clear();
        this.removeButton.setEnabled(false);
        try {
            // For example, two checked tracks give the body {"uids":[uid1,uid2]}.
            post("/queue/remove", new JSONObject().put("uids", uids));
        } catch (JSONException e) {
            Logger.error(e, "Play queue: remove failed");
        }
    }

    final void moveInQueue(QueueItem item, int position) {
        try {
            // For example, a row dropped at adapter position 3 posts {"uid":<its uid>,"to":3}.
            post("/queue/move", new JSONObject().put("uid", item.track.uid()).put("to", position));
        } catch (JSONException e) {
            Logger.error(e, "Play queue: move failed");
        }
    }

    private void post(String path, JSONObject body) {
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main" + path, Collections.<String, String>emptyMap(),
                body.toString().getBytes(StandardCharsets.UTF_8)))
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        Logger.warn("Play queue: %s answered %d", path, response.getStatus());
                    }
                }, error -> Logger.error(error, "Play queue: %s failed", path));
    }
}
