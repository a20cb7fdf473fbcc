/*
 * Shows a feed of posts from the people the user follows, either the whole feed or one profile's
 * posts, as text rows in a list. While the screen is started, it follows the core's feed endpoint
 * as JSON; each delivery replaces the posts list and the adapter rows together, so a row's
 * position is also the index of its post. The open and react methods look posts up by that shared
 * position. A tap opens the post's URI, and a long press sends a reaction toggle to the react
 * endpoint.
 */
package com.spotify.music.spotlets.activityfeed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.Subscriptions;
import unnamed.IntentFactory2;
import unnamed.JsonParcels;
import unnamed.ScreenFragment;
import unnamed.ScreenViews;
import unnamed.ServiceLocator;

/**
 * The activity feed screen that the social feed link opens: what the people the user follows
 * shared or played (all of them, or one profile's posts), read from the core's feed while shown
 * and following its changes. Tapping a post opens what it is about; a long press reacts to it (or
 * takes the reaction back).
 */
public class ActivityFeedFragment extends ScreenFragment {
    /**
     * Base address of the followed feed; onStart appends "?user=" with the encoded profile name
     * when one was given.
     */
    static final String FEED = "hm://activity-feed/v1/feed";
    static final String REACT = "hm://activity-feed/v1/react";
    /**
     * The same key that newInstance writes by its literal string, so the two must stay equal.
     */
    static final String ARG_PROFILE_USERNAME = "profile_username";

    private TextView empty;
    private ArrayAdapter<String> adapter;
    /**
     * Kept in the same order as the adapter's rows; open and react index into this list with the
     * list position.
     */
    private final List<JsonNode> posts = new ArrayList<JsonNode>();
    /**
     * Starts out already unsubscribed, so the first onStart can call unsubscribe without a null
     * check.
     */
    private Subscription subscription = Subscriptions.unsubscribed();

    public static ActivityFeedFragment newInstance(String profileUsername, String username, Flags flags) {
        return withArguments(new ActivityFeedFragment(), "profile_username", profileUsername, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_FLAGS, flags);
    }

    /**
     * Without a profile name, onStart follows the whole feed.
     */
    public static ActivityFeedFragment newInstance(Flags flags) {
        return withArguments(new ActivityFeedFragment(), ScreenFragment.ARG_FLAGS, flags);
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        // getIdentifier returns 0 when the package has no such string resource, and the English
        // title is used instead.
        int id = context.getResources().getIdentifier("activity_feed_title", "string", context.getPackageName());
        return id != 0 ? context.getString(id) : "Friend activity";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = ScreenViews.page(context, getTitle(context, getFlags()));
        empty = ScreenViews.addEmptyText(root);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = ScreenViews.addList(root, adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(position);
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                react(position);
                return true;
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Drops any earlier follow first, so only one subscription to the feed is ever active.
        subscription.unsubscribe();
        String profile = args().getString(ARG_PROFILE_USERNAME);
        String uri = profile == null ? FEED : FEED + "?user=" + Uri.encode(profile);
        // A null delivery becomes showPosts(null), which empties the list and shows the "nothing
        // yet" text.
        subscription = ScreenViews.followJson(uri, "the activity feed", json -> showPosts(json == null ? null : json.path("items")));
    }

    @Override
    public void onStop() {
        // Stops following the feed while the screen is not visible; onStart starts following
        // again.
        subscription.unsubscribe();
        super.onStop();
    }

    private static RxResolver resolver() {
        return ServiceLocator.get(RxResolver.class);
    }

    private void showPosts(JsonNode items) {
        // A delivery that arrives before onCreateView has built the adapter is ignored.
        if (adapter == null) {
            return;
        }
        // Both lists are cleared and refilled in the same loop so that positions stay aligned.
        posts.clear();
        adapter.clear();
        if (items != null) {
            for (JsonNode post : items) {
                posts.add(post);
                adapter.add(row(post));
            }
        }
        // Passes null once there is at least one post.
        ScreenViews.showEmpty(empty, posts.isEmpty() ? "Nothing from the people you follow yet" : null);
    }

    /** "Name shared Title", then what it is and the reactions ("3 reactions, yours too"). */
    static String row(JsonNode post) {
        // A missing "reactions" field reads as 0, giving "0 reactions"; with 3 and "reacted" true
        // the line ends "3 reactions, yours too".
        int reactions = post.path("reactions").asInt();
        String count = reactions == 1 ? "1 reaction" : reactions + " reactions";
        if (post.path("reacted").asBoolean()) {
            count += ", yours too";
        }
        return post.path("display_name").asText() + " " + post.path("action").asText() + " "
                + post.path("title").asText() + "\n" + post.path("subtitle").asText() + " \u2022 " + count;
    }

    /** Opens what the post at position is about. */
    public void open(int position) {
        String uri = posts.get(position).path("uri").asText();
        getActivity().startActivity(IntentFactory2.create(getActivity(), uri).intent);
    }

    /** Reacts to the post at position, or takes the reaction back when there is one. */
    public void react(int position) {
        JsonNode post = posts.get(position);
        ObjectNode body = JsonParcels.mapper().createObjectNode();
        body.put("id", post.path("id").asText());
        // Sends the opposite of the post's current state, so a post the user has already reacted
        // to is un-reacted. Neither posts nor the row is changed here.
        body.put("reacted", !post.path("reacted").asBoolean());
        resolver().resolve(new Request(Request.POST, REACT, null, body.toString().getBytes()))
                .subscribe(response -> {
                    // A non-success answer is only logged with its status, and an error is logged
                    // with its cause; neither is reported to the user.
                    if (!response.isSuccess()) {
                        Logger.warn("Reacting to %s answered %d", post.path("id").asText(), response.getStatus());
                    }
                }, error -> Logger.error(error, "Could not react to %s", post.path("id").asText()));
    }

    /** The rows' texts, in order. */
    public List<String> getRows() {
        return ScreenViews.texts(adapter);
    }
}
