/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The car home hub: what a car platform shows first, built from the core's state each time.
 * Endpoint:
 *   GET hm://vanilla/v1/views/hub2/car-home?signal=car-platform:NAME -> hubs page {id, title,
 *       body: [shelf {id, component: {id: "glue:carousel", category: "row"}, text: {title},
 *       children: [card {id, component, text: {title, subtitle}, target: {uri}}]}]}: a shelf of
 *       the contexts played most recently, then one of the playlists of the user's rootlist
 *       (empty shelves are left out). Without a car-platform signal: 400.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class CarHomeCore {
    private static final int RECENT_CARDS = 10;

    private final Catalogue catalogue;
    private final RecentlyPlayedCore recentlyPlayed;
    private final PlaylistCore playlists;

    CarHomeCore(Catalogue catalogue, RecentlyPlayedCore recentlyPlayed, PlaylistCore playlists) {
        this.catalogue = catalogue;
        this.recentlyPlayed = recentlyPlayed;
        this.playlists = playlists;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", "hm://vanilla/v1/views/hub2/car-home", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String signal = call.query("signal");
                if (signal == null || !signal.startsWith("car-platform:")) {
                    return Reply.badRequest("car-home needs a car-platform signal");
                }
                return Reply.ok(page());
            }
        });
    }

    ObjectNode page() {
        ObjectNode page = Json.object();
        page.put("id", "car-home");
        page.put("title", "Home");
        ArrayNode body = page.putArray("body");
        ObjectNode recent = shelf("recently-played", "Recently played");
        for (String uri : recentlyPlayed.recent(RECENT_CARDS)) {
            String name = catalogue.name(uri);
            if (name != null) {
                card(recent, uri, name, recentlyPlayed.kind(uri));
            }
        }
        ObjectNode own = shelf("your-playlists", "Your playlists");
        for (JsonNode row : playlists.rootlistRows()) {
            card(own, row.path("link").asText(), row.path("name").asText(""), row.path("description").asText(""));
        }
        for (ObjectNode shelf : new ObjectNode[] {recent, own}) {
            if (shelf.path("children").size() > 0) {
                body.add(shelf);
            }
        }
        return page;
    }

    private static ObjectNode shelf(String id, String title) {
        ObjectNode shelf = Json.object();
        shelf.put("id", id);
        shelf.putObject("component").put("id", "glue:carousel").put("category", "row");
        shelf.putObject("text").put("title", title);
        shelf.putArray("children");
        return shelf;
    }

    private static void card(ObjectNode shelf, String uri, String title, String subtitle) {
        ObjectNode card = ((ArrayNode) shelf.get("children")).addObject();
        card.put("id", uri);
        card.putObject("component").put("id", "glue:card").put("category", "card");
        card.putObject("text").put("title", title).put("subtitle", subtitle);
        card.putObject("target").put("uri", uri);
    }
}
