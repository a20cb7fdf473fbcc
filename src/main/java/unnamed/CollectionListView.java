/*
 * Shows one collection page as a list whose rows come either from a fixed set of page links or
 * from a core resource. The SimpleListPage callbacks drive the whole lifecycle: attaching runs
 * start, detaching ends the subscription, and clicking calls open. The start method subscribes to
 * the resource, and every response passes through show, which rebuilds the row texts and the links
 * list together. Those two lists stay index-aligned, so open can turn a tapped position back into
 * its uri.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * A page of the user's collection: its saved songs, albums, artists or shows (the core's collection
 * lists), its saved radio stations, or the overview that links to those pages; read from the core
 * while shown and following its changes. Tapping a song plays the collection from it; tapping
 * anything else opens it.
 */
public final class CollectionListView {
    /** What a page lists. */
    public enum Kind {
        OVERVIEW(null),
        PLAYLISTS(null),
        TRACKS("tracks"),
        ALBUMS("albums"),
        ARTISTS("artists"),
        SHOWS("shows"),
        STATIONS(null);

        /**
         * The core-collection list name used in the uri built by start and in pageUri; it is null
         * for kinds whose uri is chosen by kind instead.
         */
        final String list;

        Kind(String list) {
            this.list = list;
        }
    }

    static final String COLLECTION = "sp://core-collection/unstable/@/list/";
    static final String STATIONS_URI = "sp://radio/v1/stations";
    static final String ROOTLIST_URI = "sp://core-playlist/v1/rootlist";
    /**
     * The overview's rows, in this order; overviewPages exposes the same array.
     */
    private static final Kind[] OVERVIEW_PAGES = {Kind.PLAYLISTS, Kind.TRACKS, Kind.ALBUMS, Kind.ARTISTS, Kind.STATIONS, Kind.SHOWS};

    private final Context context;
    private final Flags flags;
    private final Kind kind;
    private final String username;
    private final Player player;
    private final Navigator navigator;
    private final LinearLayout root;
    private final TextView empty;
    private final ArrayAdapter<String> adapter;
    /**
     * Cleared and refilled together with the adapter, one entry per row, so that open(position)
     * finds the tapped row's uri.
     */
    private final List<String> links = new ArrayList<String>();
    /**
     * Starts out already unsubscribed, so detached and start can call unsubscribe before any
     * request was made.
     */
    private Subscription subscription = Subscriptions.unsubscribed();

    public CollectionListView(Context context, Flags flags, Kind kind, String title, String username, Player player, Navigator navigator) {
        this.context = context;
        this.flags = flags;
        this.kind = kind;
        this.username = username;
        this.player = player;
        this.navigator = navigator;
        SimpleListPage page = new SimpleListPage(context, title, true, new SimpleListPage.Callbacks() {
            @Override
            public void attached() {
                start();
            }

            @Override
            public void detached() {
                subscription.unsubscribe();
            }

            @Override
            public void clicked(int position) {
                open(position);
            }
        });
        root = page.root;
        empty = page.empty;
        adapter = page.adapter;
    }

    public View getView() {
        return root;
    }

    /** The uris of the rows, in order. */
    public List<String> getLinks() {
        return links;
    }

    /** The rows' texts, in order. */
    public List<String> getRows() {
        return SimpleListPage.rowsOf(adapter);
    }

    /** The link of a collection page in the app's scheme (e.g. collection:tracks). */
    static String pageUri(Kind page) {
        // STATIONS gives collection:radio, PLAYLISTS gives collection:playlists, and the others
        // use their list name, e.g. ALBUMS gives collection:albums.
        String name = page == Kind.STATIONS ? "radio" : page == Kind.PLAYLISTS ? "playlists" : page.list;
        return ViewUri.SCHEME + "collection:" + name;
    }

    void start() {
        // Ends any earlier subscription first, so that attaching again does not leave two streams
        // rewriting the same rows.
        subscription.unsubscribe();
        // The overview makes no request; its rows are the page names, and their links are the page
        // uris.
        if (kind == Kind.OVERVIEW) {
            links.clear();
            adapter.clear();
            for (Kind page : OVERVIEW_PAGES) {
                links.add(pageUri(page));
                adapter.add(name(page));
            }
            return;
        }
        String uri = kind == Kind.STATIONS ? STATIONS_URI : kind == Kind.PLAYLISTS ? ROOTLIST_URI : COLLECTION + kind.list + "/all";
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        // A SUB request keeps delivering responses as the collection changes; they are moved to
        // the main thread because show changes views.
        subscription = resolver.resolve(new Request(Request.SUB, uri))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        show(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error(error, "Could not load the collection's %s", kind);
                        // Only the empty text is shown here; rows from an earlier response are not
                        // cleared.
                        showEmpty();
                    }
                });
    }

    private String name(Kind page) {
        return title(context, page);
    }

    /** The name of a page (a string resource collection_page_<kind> where there is one). */
    public static String title(Context context, Kind page) {
        if (page == Kind.OVERVIEW) {
            int id = context.getResources().getIdentifier("collection_title", "string", context.getPackageName());
            // Without a collection_title resource, the title falls back to the literal text.
            return id != 0 ? context.getString(id) : "Library";
        }
        String key = "collection_page_" + page.name().toLowerCase(java.util.Locale.US);
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (id != 0) {
            return context.getString(id);
        }
        // Without a resource, the kind's own name is capitalised: TRACKS becomes "Songs" and
        // ALBUMS becomes "Albums".
        String plain = page == Kind.TRACKS ? "songs" : page.name().toLowerCase(java.util.Locale.US);
        return Character.toUpperCase(plain.charAt(0)) + plain.substring(1);
    }

    void show(Response response) {
        links.clear();
        adapter.clear();
        // The rows are already cleared above, so a failed response leaves the page with only the
        // empty text.
        if (!response.isSuccess()) {
            Logger.warn("The collection's %s answered %d", kind, response.getStatus());
            showEmpty();
            return;
        }
        try {
            JsonNode json = JsonParcels.mapper().readTree(response.getBody());
            // Each source names its array differently; a missing field yields a missing node,
            // which the loop treats as having no items.
            JsonNode items = kind == Kind.STATIONS ? json.path("saved_stations") : kind == Kind.PLAYLISTS ? json.path("rows") : json.path("items");
            for (JsonNode item : items) {
                String link = kind == Kind.STATIONS ? item.path("uri").asText() : item.path("link").asText();
                links.add(link);
                String title = kind == Kind.STATIONS ? item.path("title").asText() : item.path("name").asText();
                String subtitle = subtitle(item);
                adapter.add(subtitle.isEmpty() ? title : title + "\n" + subtitle);
            }
        } catch (java.io.IOException e) {
            Logger.error(e, "Unreadable collection %s", kind);
        }
        // The empty text is hidden only when at least one row was added.
        if (links.isEmpty()) {
            showEmpty();
        } else {
            empty.setVisibility(View.GONE);
        }
    }

    private String subtitle(JsonNode item) {
        switch (kind) {
            case TRACKS:
                String artist = item.path("artists").path(0).path("name").asText("");
                String album = item.path("album").path("name").asText("");
                // An artist "A" with album "B" gives "A • B"; if one is missing only the other
                // shows, and if both are missing the result is empty, so show uses the title
                // alone.
                return artist.isEmpty() || album.isEmpty() ? artist + album : artist + " \u2022 " + album;
            case ALBUMS:
                return item.path("artist").path("name").asText("");
            case STATIONS:
                return item.path("subtitle").asText("");
            case SHOWS:
                return item.path("publisher").asText("");
            case PLAYLISTS:
                // Folders get no subtitle; playlists show their owner's name.
                return "folder".equals(item.path("type").asText()) ? "" : item.path("owner").path("name").asText("");
            default:
                return "";
        }
    }

    private void showEmpty() {
        int text = context.getResources().getIdentifier("collection_empty", "string", context.getPackageName());
        empty.setText(text != 0 ? context.getString(text) : "Nothing saved yet");
        empty.setVisibility(View.VISIBLE);
    }

    /** Plays the songs from the one at position, or opens the row's page. */
    public void open(int position) {
        // The position must be inside links, or get throws; the rows and links are filled in step.
        String uri = links.get(position);
        // Songs play inside the user's collection context, starting at the tapped uri; without a
        // player they are opened like any other row.
        if (kind == Kind.TRACKS && player != null) {
            String collection = ViewUri.SCHEME + "user:" + username + ":collection";
            player.play(PlayerContext.create(collection), new PlayOptions.Builder().skipToUri(uri).build());
        } else if (navigator != null) {
            navigator.navigate(uri);
        } else {
            // With neither a player nor a navigator, an intent is started from the context.
            context.startActivity(IntentFactory2.create(context, uri).intent);
        }
    }

    /** The pages the overview links to. */
    static List<Kind> overviewPages() {
        // A fixed-size list backed by the array, in overview order.
        return Arrays.asList(OVERVIEW_PAGES);
    }
}
