/*
 * add and remove both go through send. send POSTs the JSON body {"items":[uri]} to the collection
 * endpoint named by the action and subscribes immediately, so the call returns before the answer
 * arrives. An unsuccessful answer is only logged. A successful one shows the given toast string,
 * but only when messaging is DEFAULT. A failed stream is logged as an error.
 */
package com.spotify.mobile.android.spotlets.collection.service;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.R;
import unnamed.ServiceLocator;
import unnamed.ToastPresenter;

/**
 * Adds items to the user's collection and removes them (through the core's collection), telling
 * the user with a toast unless the messaging says otherwise.
 */
public final class CollectionService {
    /** How the user is told about the change: DEFAULT with a toast, c silently. */
    public enum Messaging {
        DEFAULT,
        c
    }

    static final String BASE = "sp://core-collection/unstable/@/";

    private CollectionService() {
    }

    public static void add(Context context, String uri, String viewUri, String contextUri, Flags flags, Messaging messaging) {
        send(context, "add", uri, messaging, R.string.collection_added);
    }

    public static void remove(Context context, String uri, String viewUri, Flags flags, Messaging messaging) {
        send(context, "remove", uri, messaging, R.string.collection_removed);
    }

    private static void send(final Context context, final String action, final String uri, final Messaging messaging, final int message) {
        byte[] body;
        try {
            // The body always holds a one-item array; for example, the uri "x" gives
            // {"items":["x"]}.
            body = new JSONObject().put("items", new JSONArray().put(uri)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // A JSONException here is rethrown to the caller as an unchecked
            // IllegalArgumentException before any request is made.
            throw new IllegalArgumentException(e);
        }
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        resolver.resolve(new Request(Request.POST, BASE + action, Collections.<String, String>emptyMap(), body))
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        Logger.warn("Collection %s of %s answered %d", action, uri, response.getStatus());
                    } else if (messaging == Messaging.DEFAULT) {
                        new ToastPresenter(context).show(message, 0);
                    }
                }, error -> Logger.error(error, "Collection %s of %s failed", action, uri));
    }
}
