/*
 * Loads a user's top artists over the resolver and shows them, and builds per-taste context menus
 * that like or unlike a taste. start points the view at the user's view URI and registers this
 * presenter as the list's item listener. It then cancels any earlier load and issues a GET whose
 * response is parsed and shown on the main thread. stop cancels that load; the loading
 * subscription is the only state start and stop share. A menu click goes to toggleLike, which
 * flips the like through ServiceHelper, logs an event and may open the playlist link dialog.
 */
package unnamed;

import android.net.Uri;
import android.support.v4.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.nft.gravity.profile.model.ProfileTaste;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Fills a user's taste profile: the artists the user plays most (the profile's top artists, from
 * the core at sp://profile/v1/{user uri}/top-artists) go to the view; each taste's context menu
 * likes or unlikes it (ServiceHelper), logs the interaction and, when a playlist became liked,
 * offers to link it (NftPreferences).
 */
public final class TasteProfilePresenter implements ItemListener<ProfileTaste> {
    /**
     * The request path is PROFILE, then the user's view URI as a string, then TOP_ARTISTS.
     */
    static final String PROFILE = "sp://profile/v1/";
    static final String TOP_ARTISTS = "/top-artists";

    private final Fragment fragment;
    private final ServiceHelper serviceHelper;
    private final EventLoggerFactory logging;
    private final NftProfileView view;
    private final NftPreferences preferences;
    /**
     * The load in flight, or null when there is none; start replaces it and stop cancels it.
     */
    private Subscription loading;

    public TasteProfilePresenter(Fragment fragment, ServiceHelper serviceHelper, EventLoggerFactory logging, NftProfileView view,
            NftPreferences preferences) {
        this.fragment = Preconditions2.checkNotNull(fragment);
        this.serviceHelper = Preconditions2.checkNotNull(serviceHelper);
        this.logging = Preconditions2.checkNotNull(logging);
        this.view = Preconditions2.checkNotNull(view);
        // Unlike the other arguments, preferences is not checked here and may be null; toggleLike
        // then skips the playlist dialog.
        this.preferences = preferences;
    }

    /** The user whose profile this is: the screen's username argument. */
    String username() {
        android.os.Bundle arguments = fragment.getArguments();
        return arguments == null ? null : arguments.getString("username");
    }

    ViewUri userViewUri() {
        return ViewUri.create(ViewUri.SCHEME + "user:" + username());
    }

    /** Shows the view under the user's view URI and loads the user's tastes into it. */
    public void start() {
        final ViewUri viewUri = userViewUri();
        view.setViewUri(viewUri);
        view.setTastes(this);
        // Cancelling first keeps a repeated start from leaving an older load running that could
        // still push its tastes into the view.
        stop();
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        // Results are observed on the main thread because the callbacks update the view.
        loading = resolver.resolve(new Request(Request.GET, PROFILE + viewUri.toString() + TOP_ARTISTS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // On a failed status the view keeps whatever it showed before; only a
                        // warning is logged.
                        if (!response.isSuccess()) {
                            Logger.warn("The tastes of %s answered %d", viewUri, response.getStatus());
                            return;
                        }
                        try {
                            view.showTastes(parse(response.getBody()));
                        } catch (IOException e) {
                            Logger.error(e, "Could not read the tastes of %s", viewUri);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error(error, "Could not load the tastes of %s", viewUri);
                    }
                });
    }

    public void stop() {
        if (loading != null) {
            loading.unsubscribe();
            loading = null;
        }
    }

    static List<ProfileTaste> parse(byte[] body) throws IOException {
        List<ProfileTaste> tastes = new ArrayList<ProfileTaste>();
        // A missing "items" field yields Jackson's missing node, which iterates as empty, so the
        // result is an empty list. A body that is not JSON throws IOException from readTree.
        for (JsonNode item : JsonParcels.mapper().readTree(body).path("items")) {
            // The URI is read from "uri", falling back to "link", then to "". For example,
            // {"link":"x"} gives "x"; items with neither field are skipped by the check below.
            String uri = item.path("uri").asText(item.path("link").asText(""));
            if (!uri.isEmpty()) {
                // The name falls back to the URI, and the image is null when absent;
                // createContextMenu maps a null image to Uri.EMPTY.
                tastes.add(new ProfileTaste(uri, item.path("name").asText(uri), item.path("image").asText(null)));
            }
        }
        return tastes;
    }

    /** A taste's menu: its name as header, and "Like" or "Unlike" as the user likes it now. */
    @Override
    public ContextMenu createContextMenu(final ProfileTaste taste) {
        ContextMenuViewModel menu = new ContextMenuViewModel();
        String image = taste.getImageUri();
        menu.header = new ContextMenuHeader(taste.getName(), "", image == null ? Uri.EMPTY : Uri.parse(image), null, true);
        // The label reflects the like state when the menu is built; the click re-reads the state
        // rather than using this captured value.
        final boolean liked = serviceHelper.isLiked(taste.getUri());
        // The item id is the URI's hash code, so tastes whose URIs hash alike get the same id.
        ContextMenuItem3 item = menu.addItem(taste.getUri().hashCode(), liked ? "Unlike" : "Like");
        item.listener = new ContextMenuItemListener() {
            @Override
            public void onItemClick(ContextMenuItem3 clicked) {
                toggleLike(taste.getUri());
            }
        };
        return ContextMenu.create(menu);
    }

    /** Likes or unlikes the taste; returns whether it is liked now. */
    boolean toggleLike(String uri) {
        // The state is read before toggling: it picks the logged action ("unlike" when it was
        // liked) and the return value.
        boolean wasLiked = serviceHelper.isLiked(uri);
        boolean playlistLiked = serviceHelper.toggleLike(uri);
        new EventLogger((EventLogger3) logging.eventSenderProvider.get())
                .sendOpEvent(uri, "hit", wasLiked ? "unlike" : "like", userViewUri().toString(), "taste-profile", -1L);
        // The dialog needs a true result from the toggle, non-null preferences, and a fragment
        // still attached to an activity.
        if (playlistLiked && preferences != null && fragment.getActivity() != null) {
            preferences.showPlaylistLinkDialog(uri);
        }
        // The new state is derived from the earlier reading, not read again from serviceHelper.
        return !wasLiked;
    }
}
