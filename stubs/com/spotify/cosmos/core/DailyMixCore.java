/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The daily mixes: one mix for each genre of the catalogue's artists, made of the tracks of that
 * genre's artists; the tracks of what was played most recently come first.
 * Endpoint:
 *   GET hm://daily-mix/v1/mix/{genre}  -> hubs page {id, title, header, body: [{id, component:
 *       {id: "glue:trackRow", category: "row"}, text: {title, subtitle}, target: {uri}}]}
 *       (404 when no artist has the genre)
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

final class DailyMixCore {
    static final String MIX = "hm://daily-mix/v1/mix/{genre}";

    private final Catalogue catalogue;
    private final RecentlyPlayedCore recentlyPlayed;

    DailyMixCore(Catalogue catalogue, RecentlyPlayedCore recentlyPlayed) {
        this.catalogue = catalogue;
        this.recentlyPlayed = recentlyPlayed;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", MIX, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String genre = call.param("genre");
                ObjectNode page = mix(genre == null ? "" : genre.toLowerCase(Locale.US));
                return page == null ? Reply.notFound(genre) : Reply.ok(page);
            }
        });
    }

    /** Whether the track is by an artist of the genre. */
    private boolean ofGenre(String track, String genre) {
        JsonNode node = catalogue.get(track);
        if (node == null) {
            return false;
        }
        for (JsonNode artist : node.path("artists")) {
            JsonNode artistNode = catalogue.get(catalogue.uri("artist", artist.asText()));
            if (artistNode != null && genre.equals(artistNode.path("genre").asText())) {
                return true;
            }
        }
        return false;
    }

    private ObjectNode mix(String genre) {
        Set<String> tracks = new LinkedHashSet<String>();
        for (String context : recentlyPlayed.recent(50)) {
            for (String track : catalogue.tracksOf(context)) {
                if (ofGenre(track, genre)) {
                    tracks.add(track);
                }
            }
        }
        for (String track : catalogue.uris("track")) {
            if (ofGenre(track, genre)) {
                tracks.add(track);
            }
        }
        if (tracks.isEmpty()) {
            return null;
        }
        ObjectNode page = Json.object();
        page.put("id", "daily-mix-" + genre);
        String title = "Daily Mix: " + Character.toUpperCase(genre.charAt(0)) + genre.substring(1);
        page.put("title", title);
        ObjectNode header = page.putObject("header");
        header.put("id", "daily-mix-header");
        header.putObject("component").put("id", "glue:header").put("category", "header");
        header.putObject("text").put("title", title).put("subtitle", tracks.size() + " tracks");
        ArrayNode body = page.putArray("body");
        for (String track : tracks) {
            JsonNode node = catalogue.get(track);
            ObjectNode row = body.addObject();
            row.put("id", track);
            row.putObject("component").put("id", "glue:trackRow").put("category", "row");
            String artist = catalogue.name(catalogue.uri("artist", node.path("artists").path(0).asText()));
            row.putObject("text").put("title", node.path("name").asText()).put("subtitle", artist == null ? "" : artist);
            row.putObject("target").put("uri", track);
        }
        return page;
    }
}
