/*
 * Shows an album page built in code: onCreateView makes a title, an artist line and a track list,
 * creates a player, then calls load. load finds the album id, either from the link itself or from
 * the core's decorate answer, then fetches the album and hands it to bind on the main thread. bind
 * fills the views and stores the album in a field. play reads that field, so it does nothing until
 * bind has run. onDestroyView cancels the pending load so that bind never reaches a view that is
 * gone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.music.features.album.model.Album;
import com.spotify.music.features.album.model.AlbumArtist;
import com.spotify.music.features.album.model.AlbumTrack;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The album screen that a link opens: the album read from the core's album service (the request
 * AlbumSectionTrackSource makes), its name and artist as the header and its tracks below. Tapping
 * a track plays the album from that track, in the album's context; an autoplay link plays it
 * once it has loaded (from the start, or from the track the link named).
 */
public class AlbumFragment extends ScreenFragment {
    static final String ARG_CONTEXT_URI = "context_uri";
    static final String ARG_AUTO_PLAY = "auto_play";

    public static AlbumFragment newInstance(String uri, String title, String contextUri, boolean autoPlay, Flags flags) {
        // The keys are passed in pairs; the literals equal ARG_CONTEXT_URI and ARG_AUTO_PLAY. If a
        // null contextUri is stored, play falls back to the album URI, because Bundle.getString
        // with a default returns that default for a null value.
        return withArguments(new AlbumFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, "context_uri", contextUri, "auto_play", autoPlay, ScreenFragment.ARG_FLAGS, flags);
    }

    /**
     * Created in onCreateView; play returns early while it is null.
     */
    private Player player;
    /**
     * The single load started by load(); it is cancelled in onDestroyView.
     */
    private Subscription subscription;
    /**
     * Null until bind runs; play and getAlbum depend on it.
     */
    private Album album;
    /** The item of the album that the link named (null for an album link): an autoplay link starts there. */
    private String startTrackUri;
    TextView name;
    TextView artist;
    LinearLayout tracks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ScrollView root = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content);
        name = new TextView(context);
        name.setTextSize(22f);
        name.setTypeface(null, Typeface.BOLD);
        // This is the page title until the album loads; bind then replaces it with the album's
        // name.
        name.setText(getTitle(context, getFlags()));
        artist = new TextView(context);
        tracks = new LinearLayout(context);
        tracks.setOrientation(LinearLayout.VERTICAL);
        content.addView(name);
        content.addView(artist);
        content.addView(tracks);
        // The player is created before load() so that an autoplay in bind finds it ready.
        player = ServiceLocator.get(PlayerFactory.class).create(new ManagedResolver(getActivity(), this),
                getViewUri().toString(), getFeatureIdentifier(), getFeatureIdentifier());
        load();
        return root;
    }

    /**
     * The album of the link: an album link names it; for another link that opens the album page (a
     * track, single, disc, ...) the core's decorate service tells the album of the linked item,
     * which the page then starts at.
     */
    private void load() {
        final LinkUri link = LinkUri.parse(getUri());
        final RxResolver rxResolver = ServiceLocator.get(RxResolver.class);
        Observable<String> albumId;
        // Album links carry the album id directly, so no extra request is needed.
        if (link.linkType == LinkType.ALBUM || link.linkType == LinkType.ALBUM_AUTOPLAY) {
            albumId = Observable.just(link.getId());
        } else {
            // This is set before the request so that an autoplay in bind starts at the linked item
            // rather than at track one.
            startTrackUri = getUri();
            Request decorate = new Request(Request.GET, "sp://core-collection/unstable/@/decorate?uris=" + Uri.encode(getUri()));
            albumId = rxResolver.resolve(decorate).map(new Func1<Response, String>() {
                @Override
                public String call(Response response) {
                    try {
                        // Jackson's path never returns null, so an empty items array yields
                        // missing nodes and reaches the null check below rather than throwing.
                        JsonNode item = JsonParcels.mapper().readTree(response.getBody()).path("items").path(0);
                        // The album's uri is preferred and its link is the fallback; asText(null)
                        // gives null for missing nodes, so null means neither field was present.
                        String albumUri = item.path("album").path("uri").asText(item.path("album").path("link").asText(null));
                        if (albumUri == null) {
                            // Exceptions thrown inside map go to the subscriber's error action,
                            // which logs the failure and shows the unknown-name text.
                            throw new IllegalStateException("No album for " + getUri());
                        }
                        return LinkUri.parse(albumUri).getId();
                    } catch (java.io.IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        }
        final RxTypedResolver<Album> resolver = new RxTypedResolver<Album>(Album.class, rxResolver);
        // flatMap chains the album fetch after the id arrives. observeOn moves delivery to the
        // main thread because bind writes to views.
        subscription = albumId.flatMap(new Func1<String, Observable<Album>>() {
            @Override
            public Observable<Album> call(String id) {
                // This is the same endpoint that AlbumRequest.ALBUM_URI formats.
                return resolver.resolve(new Request(Request.GET, String.format("hm://album/v1/album-app/album/%s/android", id)));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Album>() {
            @Override
            public void call(Album loaded) {
                bind(loaded);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error("Album %s could not be loaded: %s", new Object[]{getUri(), error.getMessage()});
                // The name keeps the page title; only the artist line shows that loading failed.
                artist.setText(android.R.string.unknownName);
            }
        });
    }

    void bind(Album loaded) {
        album = loaded;
        name.setText(loaded.name);
        artist.setText(loaded.getFirstArtistName());
        // The rows are cleared first, so a second bind replaces the list instead of appending a
        // duplicate.
        tracks.removeAllViews();
        int number = 1;
        for (final AlbumTrack track : loaded.getAlbumTracks()) {
            LinearLayout row = new LinearLayout(tracks.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(tracks.getContext());
            title.setText(track.name);
            TextView subtitle = new TextView(tracks.getContext());
            // Numbering starts at 1 in album order; for example, the third track by A and B reads
            // "3 • A, B".
            subtitle.setText(number++ + " \u2022 " + artistNames(track.artists));
            row.addView(title);
            row.addView(subtitle);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row plays the whole album queue, skipping to this row's track.
                    play(track.uri);
                }
            });
            tracks.addView(row);
        }
        if (args().getBoolean(ARG_AUTO_PLAY)) {
            // The flag is cleared in the arguments so that a later bind of this fragment does not
            // start playback again.
            args().putBoolean(ARG_AUTO_PLAY, false);
            List<AlbumTrack> all = loaded.getAlbumTracks();
            // The linked item wins; otherwise the first track plays, and an empty album plays
            // nothing.
            if (startTrackUri != null) {
                play(startTrackUri);
            } else if (!all.isEmpty()) {
                play(all.get(0).uri);
            }
        }
    }

    /**
     * Joins names with ", " without a leading separator: [A, B] gives "A, B", and an empty list
     * gives "".
     */
    private static String artistNames(List<AlbumArtist> artists) {
        StringBuilder names = new StringBuilder();
        for (AlbumArtist a : artists) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(a.name);
        }
        return names.toString();
    }

    /** Plays the album's tracks in order, from trackUri; the album (the link's context) is the play context. */
    public void play(String trackUri) {
        // Before bind or without a player, the call is ignored.
        if (album == null || player == null) {
            return;
        }
        List<AlbumTrack> all = album.getAlbumTracks();
        // The album's own URI is used when present, otherwise the page URI.
        String albumUri = album.uri != null ? album.uri : getUri();
        // A context URI passed to newInstance overrides the album URI as the play context.
        String contextUri = args().getString(ARG_CONTEXT_URI, albumUri);
        PlayerTrack[] queue = new PlayerTrack[all.size()];
        for (int i = 0; i < queue.length; i++) {
            AlbumTrack track = all.get(i);
            // A track with no artists is queued with a null artist URI.
            String artistUri = track.artists.isEmpty() ? null : track.artists.get(0).uri;
            queue[i] = PlayerTrack.create(track.uri, albumUri, artistUri);
        }
        // The queue always holds every track; skipToUri makes playback begin at trackUri.
        player.play(PlayerContext.create(contextUri, queue), new PlayOptions.Builder().skipToUri(trackUri).build());
    }

    /**
     * Null until the album has loaded.
     */
    public Album getAlbum() {
        return album;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed without onCreateView having started a load.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
