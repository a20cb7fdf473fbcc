/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The free-tier hubs' backend: pages built from the core's own state each time they are asked for.
 * Endpoints (query parameters such as artist_header or experiment values are accepted and ignored):
 *   GET hm://nft-experiments/v1/yoko/hub/gravity-made-for-you  -> hubs page "Made for you":
 *       one card for each context played most recently (newest first), then one card for each
 *       catalogue playlist not already shown
 *   GET hm://nft-experiments/v1/yoko/home  -> hubs page of the free-tier home: a section header,
 *       the recently-played section ("ono:recentlyPlayed"; the app fills it from the recently
 *       played items) and a carousel ("ono:carousel") whose children are cards of the playlists,
 *       then a card that creates a mix (its target the mix builder's view URI)
 * Pages are {id, title, body: [{id, component: {id, category}, text: {title, subtitle},
 * target: {uri}}]}.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashSet;
import java.util.Set;

final class GravityCore {
    static final String MADE_FOR_YOU = "hm://nft-experiments/v1/yoko/hub/gravity-made-for-you";
    static final String HOME = "hm://nft-experiments/v1/yoko/home";
    private static final int RECENT = 6;

    private final Catalogue catalogue;
    private final RecentlyPlayedCore recentlyPlayed;

    GravityCore(Catalogue catalogue, RecentlyPlayedCore recentlyPlayed) {
        this.catalogue = catalogue;
        this.recentlyPlayed = recentlyPlayed;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", MADE_FOR_YOU, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(page("made-for-you", "Made for you", "glue:card", "card"));
            }
        });
        endpoints.add("GET", HOME, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(home());
            }
        });
    }

    /** The contexts to show: the recent ones first, then the catalogue's playlists. */
    Set<String> contexts() {
        Set<String> shown = new LinkedHashSet<String>(recentlyPlayed.recent(RECENT));
        shown.addAll(catalogue.uris("playlist"));
        return shown;
    }

    private ObjectNode home() {
        ObjectNode page = Json.object();
        page.put("id", "home");
        page.put("title", "Home");
        ArrayNode body = page.putArray("body");
        ObjectNode header = body.addObject();
        header.put("id", "home-header");
        header.putObject("component").put("id", "ono:sectionHeader").put("category", "header");
        header.putObject("text").put("title", "Hello, " + catalogue.displayName());
        ObjectNode recent = body.addObject();
        recent.put("id", "recently-played");
        recent.putObject("component").put("id", "ono:recentlyPlayed").put("category", "row");
        recent.putObject("text").put("title", "Recently played");
        ObjectNode carousel = body.addObject();
        carousel.put("id", "your-playlists");
        carousel.putObject("component").put("id", "ono:carousel").put("category", "row");
        carousel.putObject("text").put("title", "Your playlists");
        ArrayNode children = carousel.putArray("children");
        int i = 0;
        for (String uri : catalogue.uris("playlist")) {
            ObjectNode card = children.addObject();
            card.put("id", "playlist-" + i++);
            card.putObject("component").put("id", "ono:card").put("category", "card");
            card.putObject("text").put("title", catalogue.name(uri));
            card.putObject("target").put("uri", uri);
        }
        ObjectNode create = children.addObject();
        create.put("id", "create-mix");
        create.putObject("component").put("id", "ono:card").put("category", "card");
        create.putObject("text").put("title", "Create a mix");
        create.putObject("target").put("uri", com.spotify.music.libs.viewuri.ViewUris.ASSISTED_CURATION.toString());
        return page;
    }

    private ObjectNode page(String id, String title, String componentId, String category) {
        ObjectNode page = Json.object();
        page.put("id", id);
        page.put("title", title);
        ArrayNode body = page.putArray("body");
        int i = 0;
        for (String uri : contexts()) {
            String name = catalogue.name(uri);
            if (name == null) {
                continue;
            }
            ObjectNode item = body.addObject();
            item.put("id", id + "-" + i++);
            item.putObject("component").put("id", componentId).put("category", category);
            String kind = catalogue.kind(uri);
            item.putObject("text").put("title", name).put("subtitle", kind == null ? "" : capitalized(kind));
            item.putObject("target").put("uri", uri);
        }
        return page;
    }

    private static String capitalized(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
