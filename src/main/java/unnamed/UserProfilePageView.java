/*
 * Builds its page through SimpleListPage, whose callbacks drive the view: attaching starts a
 * subscription to the core, detaching cancels it and a tap opens the matching link. Every answer
 * from the core rebuilds the rows, and links and adapter are filled in step, so row i of the
 * adapter is shown for link i. A tap goes through the Navigator when one was given, otherwise it
 * starts an activity built by IntentFactory2.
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

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * A user's profile page: the user's name and the links to the profile's playlists, followers and
 * following (with their counts), read from the core (sp://profile/v1/{user}) while shown. The
 * current user's profile is asked for as "@".
 */
public final class UserProfilePageView {
    /**
     * The user part is URI-encoded before it is appended to this prefix.
     */
    static final String BASE = "sp://profile/v1/";

    private final Context context;
    private final String userUri;
    private final Navigator navigator;
    private final LinearLayout root;
    private final TextView name;
    private final ArrayAdapter<String> adapter;
    private final List<String> links = new ArrayList<String>();
    /**
     * Starts as an already unsubscribed subscription, so detached() and start() can unsubscribe
     * before any load without a null check.
     */
    private Subscription subscription = Subscriptions.unsubscribed();

    /** The profile of userUri (a user uri, or null for the current user). */
    public UserProfilePageView(Context context, String userUri, String fallbackTitle, Navigator navigator) {
        this.context = context;
        // A null uri becomes "@", the current user; any other uri is reduced by
        // ProfilesListView.profileOf.
        this.userUri = userUri == null ? "@" : ProfilesListView.profileOf(userUri);
        this.navigator = navigator;
        SimpleListPage page = new SimpleListPage(context, fallbackTitle == null ? "" : fallbackTitle, false, new SimpleListPage.Callbacks() {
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
        name = page.heading;
        adapter = page.adapter;
    }

    public View getView() {
        return root;
    }

    public String getName() {
        return name.getText().toString();
    }

    /** The links of the rows (playlists, followers, following), in order. */
    public List<String> getLinks() {
        return links;
    }

    public List<String> getRows() {
        return SimpleListPage.rowsOf(adapter);
    }

    void start() {
        // Cancels any earlier subscription first, so attaching twice never leaves two streams
        // feeding show().
        subscription.unsubscribe();
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        // A SUB request lets the core answer more than once, and each answer rebuilds the page;
        // observeOn moves those answers to the main thread because show() changes views.
        subscription = resolver.resolve(new Request(Request.SUB, BASE + Uri.encode(userUri)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        show(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // Errors are only logged, so the page keeps whatever name and rows it
                        // already shows.
                        Logger.error(error, "Could not load the profile of %s", userUri);
                    }
                });
    }

    private String text(String resource, String fallback) {
        // getIdentifier finds the string by name at run time and returns 0 when none exists, in
        // which case the English fallback is used.
        int id = context.getResources().getIdentifier(resource, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : fallback;
    }

    void show(Response response) {
        // Cleared before the status check, so a failed answer leaves no rows or links, while the
        // name from an earlier answer stays.
        links.clear();
        adapter.clear();
        if (!response.isSuccess()) {
            Logger.warn("Profile of %s answered %d", userUri, response.getStatus());
            return;
        }
        try {
            // path() returns a missing node instead of null, and asText gives "" and asInt 0 for
            // it, so a body without "followers" shows a count of 0; with 12 followers the row
            // reads "Followers • 12".
            JsonNode json = JsonParcels.mapper().readTree(response.getBody());
            String uri = json.path("uri").asText();
            name.setText(json.path("name").asText());
            // Each link is added together with its row and in the same order; new rows must keep
            // this pairing, or taps open the wrong link.
            links.add(uri + ":playlists");
            adapter.add(text("profile_playlists", "Playlists"));
            links.add(uri + ":followers");
            adapter.add(text("profile_followers", "Followers") + " \u2022 " + json.path("followers").asInt());
            links.add(uri + ":following");
            adapter.add(text("profile_following", "Following") + " \u2022 " + json.path("following").asInt());
        } catch (java.io.IOException e) {
            Logger.error(e, "Unreadable profile of %s", userUri);
        }
    }

    void open(int position) {
        // The position comes from a tapped row, so it is in range only while links and adapter
        // stay in step.
        String uri = links.get(position);
        if (navigator != null) {
            navigator.navigate(uri);
        } else {
            context.startActivity(IntentFactory2.create(context, uri).intent);
        }
    }
}
