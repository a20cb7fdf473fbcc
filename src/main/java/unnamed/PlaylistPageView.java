package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.playlist.model.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * The page of one playlist: its name, owner and song count, a play button and its rows (tracks
 * and episodes, with their artists). Follows the playlist through PlaylistDataLoader (a
 * subscription to core-playlist) while the view is attached; play and a tapped row play the
 * playlist as the player's context, from the first playable row or from the row tapped.
 */
public final class PlaylistPageView {
    private final Context context;
    private final Flags flags;
    private final String playlistUri;
    private final Player player;
    private final LinearLayout root;
    private final TextView title;
    private final TextView subtitle;
    private final ArrayAdapter<String> adapter;
    private final List<PlaylistItem> rows = new ArrayList<PlaylistItem>();
    private Subscription subscription = Subscriptions.unsubscribed();
    private PlaylistItemPage page;
    private boolean following = true;
    private AdapterView.OnItemClickListener rowTapListener;

    public PlaylistPageView(Context context, Flags flags, String playlistUri, String fallbackTitle, Player player) {
        this.context = context;
        this.flags = flags;
        this.playlistUri = playlistUri;
        this.player = player;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setTextSize(22f);
        title.setText(fallbackTitle == null ? "" : fallbackTitle);
        root.addView(title);
        subtitle = new TextView(context);
        root.addView(subtitle);
        Button play = new Button(context);
        play.setText("Play");
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(-1);
            }
        });
        root.addView(play);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (rowTapListener != null) {
                    rowTapListener.onItemClick(parent, view, position, id);
                }
                // Where the nft flags turn on the track modal, a tapped track opens it instead of playing.
                if (PlaybackFlags.isOpenTrackModalEnabled(PlaylistPageView.this.flags) && openTrackModal(position)) {
                    return;
                }
                play(position);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (following) {
                    start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                subscription.unsubscribe();
            }
        });
    }

    public View getView() {
        return root;
    }

    /**
     * Whether the page follows its playlist itself while attached (the default); a page whose
     * owner loads the playlist is handed it through show instead.
     */
    public void setFollowing(boolean following) {
        this.following = following;
    }

    /** Told of each tapped row (before the page plays it or opens its track modal). */
    public void setRowTapListener(AdapterView.OnItemClickListener listener) {
        rowTapListener = listener;
    }

    void start() {
        subscription.unsubscribe();
        PlaylistDataLoader loader = new PlaylistDataLoader(ServiceLocator.get(RxResolver.class),
                ServiceLocator.get(ObjectMapperFactory.class), playlistUri);
        subscription = loader.subscribe().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PlaylistItemPage>() {
            @Override
            public void call(PlaylistItemPage loaded) {
                show(loaded);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not load playlist %s", playlistUri);
                subtitle.setText("Could not load the playlist");
            }
        });
    }

    public void show(PlaylistItemPage loaded) {
        page = loaded;
        showHeader(loaded.getPageInfo());
        rows.clear();
        adapter.clear();
        for (PlaylistItem item : loaded.getItems()) {
            if (item == null || item.isHeader()) {
                continue;
            }
            rows.add(item);
            Track2 track = item.getTrack();
            StringBuilder line = new StringBuilder(item.getTitle(context) == null ? "" : item.getTitle(context));
            if (track != null && track.getArtists() != null && !track.getArtists().isEmpty()) {
                line.append("\n");
                for (int i = 0; i < track.getArtists().size(); i++) {
                    line.append(i > 0 ? ", " : "").append(track.getArtists().get(i).getName());
                }
            }
            adapter.add(line.toString());
        }
    }

    /** The playlist's name, and its owner and song count. */
    public void showHeader(Playlist2 info) {
        if (info != null) {
            title.setText(info.getName());
            subtitle.setText(info.getOwner() == null ? "" : info.getSubtitle(flags, context));
        }
    }

    public List<PlaylistItem> getRows() {
        return rows;
    }

    /** Opens the track modal of row index (its name and artists). False when the row has no track. */
    boolean openTrackModal(int index) {
        PlaylistItem item = index < 0 || index >= rows.size() ? null : rows.get(index);
        Track2 track = item == null ? null : item.getTrack();
        if (track == null) {
            return false;
        }
        StringBuilder artists = new StringBuilder();
        for (int i = 0; track.getArtists() != null && i < track.getArtists().size(); i++) {
            artists.append(i > 0 ? ", " : "").append(track.getArtists().get(i).getName());
        }
        context.startActivity(com.spotify.music.spotlets.nft.gravity.playlist.trackmodal.TrackModalActivity.createIntent(context,
                item.getTargetUri(flags), item.getTitle(context), artists.toString(), flags));
        return true;
    }

    /** Plays the playlist from row index (-1: from the first row). False when there is nothing to play. */
    public boolean play(int index) {
        if (rows.isEmpty() || player == null) {
            return false;
        }
        PlayerTrack[] tracks = new PlayerTrack[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            tracks[i] = PlayerTrack.create(rows.get(i).getTargetUri(flags));
        }
        PlayerContext playerContext = PlayerContext.create(playlistUri, tracks);
        PlayOptions options = new PlayOptions.Builder().skipToIndex(0, Math.max(0, index)).build();
        player.play(playerContext, options);
        return true;
    }
}
