/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The home hub's backend: the start page is built from the core's own state each time it is
 * asked for: a greeting billboard with the user's name, then one feed card for each of the
 * contexts played most recently (newest first), then a card for each of the user's playlists
 * not already shown. Endpoint:
 *   GET hm://intro/v1/hub[?client-...&force-refresh=]  -> a porcelain page
 *       {"title", "pageIdentifier", "spaces": [{"id", "space": {"views": {"id", "items": [..]}}}]}
 * Items name their kind in "item" ("billboard", "start-page:feed") and carry links, playables
 * and images as the app's porcelain JSON models read them.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashSet;
import java.util.Set;

final class StartPageCore {
    static final String HUB = "hm://intro/v1/hub";
    private static final int RECENT_CARDS = 4;

    private final Catalogue catalogue;
    private final RecentlyPlayedCore recentlyPlayed;

    StartPageCore(Catalogue catalogue, RecentlyPlayedCore recentlyPlayed) {
        this.catalogue = catalogue;
        this.recentlyPlayed = recentlyPlayed;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", HUB, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(page());
            }
        });
    }

    ObjectNode page() {
        ObjectNode page = Json.object();
        page.put("title", "Home");
        page.put("pageIdentifier", "start-page");
        ObjectNode tab = page.putArray("spaces").addObject();
        tab.put("id", "home");
        ObjectNode views = tab.putObject("space").putObject("views");
        views.put("id", "home");
        ArrayNode items = views.putArray("items");

        ObjectNode greeting = items.addObject();
        greeting.put("item", "billboard");
        greeting.put("id", "greeting");
        greeting.put("title", "Hello, " + catalogue.displayName);
        greeting.putArray("description").addObject().put("text", "Music picked from what you play");

        Set<String> shown = new LinkedHashSet<String>();
        for (String uri : recentlyPlayed.recent(RECENT_CARDS)) {
            if (shown.add(uri)) {
                items.add(feedCard(uri, recentlyPlayed.kind(uri)));
            }
        }
        for (String uri : catalogue.uris("playlist")) {
            if (shown.add(uri)) {
                items.add(feedCard(uri, "playlist"));
            }
        }
        return page;
    }

    private ObjectNode feedCard(String uri, String kind) {
        ObjectNode card = Json.object();
        card.put("item", "start-page:feed");
        card.put("id", "feed:" + uri);
        String name = catalogue.name(uri);
        card.putObject("title").put("text", name == null ? uri : name);
        card.putObject("subtitle").put("text", kind);
        ObjectNode image = card.putObject("image");
        image.put("placeholder", "playlist".equals(kind) ? "i" : "album".equals(kind) ? "b" : "a");
        ObjectNode link = card.putObject("link");
        link.put("uri", uri);
        link.put("targetTitle", name);
        card.putObject("playable").put("context", uri);
        card.put("swipeDismiss", true);
        card.put("showClose", false);
        return card;
    }
}
