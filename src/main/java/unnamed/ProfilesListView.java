/*
 * The constructor trims the link down to a user uri, defaults the type to FOLLOWING, and builds a
 * SimpleListPage whose callbacks tie the work to the page: attach runs start, detach cancels, and
 * a click runs open. start subscribes to the list's core path, and every response goes through
 * show. show rebuilds links and the adapter's rows together, so a row's position is also the index
 * of its link, which open relies on. Failures, unreadable answers and empty lists all end in
 * showEmpty's placeholder text.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.music.features.user.ProfilesListFragment$Type;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * The profiles list page: the people or artists of a user's profile list (followers, following,
 * recent or top artists), read from the core (sp://profile/v1/{user}/{list}) while shown; tapping
 * one opens it.
 */
public final class ProfilesListView {
    /**
     * Same prefix as the profile endpoint. Here the encoded user uri and then the list name follow
     * it.
     */
    static final String BASE = "sp://profile/v1/";

    private final Context context;
    private final String userUri;
    private final ProfilesListFragment$Type type;
    private final Navigator navigator;
    private final LinearLayout root;
    private final TextView title;
    private final TextView empty;
    private final ArrayAdapter<String> adapter;
    private final List<String> links = new ArrayList<String>();
    /**
     * Starts out unsubscribed, so the first start and any early detach cancel nothing real.
     */
    private Subscription subscription = Subscriptions.unsubscribed();

    public ProfilesListView(Context context, String userUri, ProfilesListFragment$Type type, Navigator navigator) {
        this.context = context;
        this.userUri = profileOf(userUri);
        this.type = type == null ? ProfilesListFragment$Type.FOLLOWING : type;
        this.navigator = navigator;
        // The title is the core's list name with hyphens shown as spaces. FOLLOWING gives
        // "following" in both places, and an underscored name such as A_B gives a-b in the path
        // and "a b" in the title.
        SimpleListPage page = new SimpleListPage(context, listName(this.type).replace('-', ' '), true, new SimpleListPage.Callbacks() {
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
        title = page.heading;
        empty = page.empty;
        adapter = page.adapter;
    }

    /** The user uri of a profile list's link (scheme:user:name:followers gives scheme:user:name). */
    static String profileOf(String link) {
        // For example, spotify:user:jo:followers gives spotify:user:jo. A three-part link such as
        // spotify:user:jo, or any non-user link, is returned unchanged.
        String[] parts = link == null ? new String[0] : link.split(":");
        if (parts.length >= 4 && "user".equals(parts[1])) {
            return parts[0] + ":user:" + parts[2];
        }
        return link;
    }

    /** The core's name of the list a type shows. */
    static String listName(ProfilesListFragment$Type type) {
        return type.name().toLowerCase(Locale.US).replace('_', '-');
    }

    public View getView() {
        return root;
    }

    /** The uris shown, in order. */
    public List<String> getLinks() {
        // Returns the live list itself, which changes every time show runs.
        return links;
    }

    void start() {
        // Any earlier subscription is cancelled first, so attaching again never leaves two streams
        // feeding the list.
        subscription.unsubscribe();
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        subscription = resolver.resolve(new Request(Request.SUB, BASE + Uri.encode(userUri) + "/" + listName(type)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        show(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error(error, "Could not load the %s of %s", listName(type), userUri);
                        // After an error the stream has ended, so nothing reloads until the next
                        // start.
                        showEmpty();
                    }
                });
    }

    void show(Response response) {
        // Both are cleared first, so a failed or unreadable answer leaves no stale rows and links
        // stays index-aligned with the adapter.
        links.clear();
        adapter.clear();
        if (!response.isSuccess()) {
            Logger.warn("Profile list %s of %s answered %d", listName(type), userUri, response.getStatus());
            showEmpty();
            return;
        }
        try {
            JsonNode json = JsonParcels.mapper().readTree(response.getBody());
            // A missing items field reads as a missing node, and iterating it yields nothing, so
            // such an answer shows the empty text.
            for (JsonNode item : json.path("items")) {
                links.add(item.path("link").asText());
                int followers = item.path("followers").asInt();
                // The plural resource is looked up by name at run time. When it is absent the id
                // is 0 and English text is built instead, such as "1 follower" or "3 followers".
                int plural = context.getResources().getIdentifier("profile_followers_count", "plurals", context.getPackageName());
                String followerText = plural != 0 ? context.getResources().getQuantityString(plural, followers, followers)
                        : followers + (followers == 1 ? " follower" : " followers");
                adapter.add(item.path("name").asText() + "\n" + followerText);
            }
        } catch (java.io.IOException e) {
            // Items added before the parse failure stay on screen. If there were none, the empty
            // text is shown.
            Logger.error(e, "Unreadable profile list of %s", userUri);
        }
        if (links.isEmpty()) {
            showEmpty();
        } else {
            empty.setVisibility(View.GONE);
        }
    }

    private void showEmpty() {
        // Looked up by name like the plural. A missing resource falls back to the English text.
        int text = context.getResources().getIdentifier("profile_list_empty", "string", context.getPackageName());
        empty.setText(text != 0 ? context.getString(text) : "Nobody here yet");
        empty.setVisibility(View.VISIBLE);
    }

    void open(int position) {
        // position comes from the list's row, which matches this index because rows and links are
        // filled in the same order.
        String uri = links.get(position);
        // Without a navigator, the uri is opened as a new activity through IntentFactory2's
        // intent.
        if (navigator != null) {
            navigator.navigate(uri);
        } else {
            context.startActivity(IntentFactory2.create(context, uri).intent);
        }
    }
}
