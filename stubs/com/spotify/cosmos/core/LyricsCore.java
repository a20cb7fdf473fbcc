/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core's lyrics and behind-the-lyrics cards, made up for the invented catalogue
 * (catalogue.json "lyrics" and "annotations", keyed by track id).
 * Endpoints:
 *   GET hm://lyrics/v1/track/{id} -> {"track_id", "kind": "LINE"|"TEXT", "lines": [{"time": ms,
 *       "words": [{"string"}]}]}; 404 when the track has no lyrics
 *   GET hm://annotations/v1/genius/enabled-tracks-and-resources -> {"tracks": [track uris with
 *       cards], "resources": {name: url}}
 *   GET hm://annotations/v1/genius/track/{id} -> {"track_id", "annotations": [{"id",
 *       "content_type": "intro"|"annotation", "timestamp_ms", "fragment", "body"}]} sorted by time;
 *       404 when the track has no cards
 * A track's player metadata carries has_lyrics=true when it has lyrics (Catalogue.playerTrack).
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LyricsCore {
    static final String LYRICS = "hm://lyrics/v1/track/";
    static final String ANNOTATIONS = "hm://annotations/v1/genius/";

    private final Catalogue catalogue;
    /** Lyrics by track id. */
    private final Map<String, JsonNode> lyrics = new LinkedHashMap<String, JsonNode>();
    /** Cards by track id, sorted by time. */
    private final Map<String, List<JsonNode>> annotations = new LinkedHashMap<String, List<JsonNode>>();

    LyricsCore(Catalogue catalogue) {
        this.catalogue = catalogue;
        Iterator<Map.Entry<String, JsonNode>> l = catalogue.root.path("lyrics").fields();
        while (l.hasNext()) {
            Map.Entry<String, JsonNode> e = l.next();
            lyrics.put(e.getKey(), e.getValue());
        }
        Iterator<Map.Entry<String, JsonNode>> a = catalogue.root.path("annotations").fields();
        while (a.hasNext()) {
            Map.Entry<String, JsonNode> e = a.next();
            List<JsonNode> cards = new ArrayList<JsonNode>();
            for (JsonNode card : e.getValue()) {
                cards.add(card);
            }
            Collections.sort(cards, new Comparator<JsonNode>() {
                @Override
                public int compare(JsonNode x, JsonNode y) {
                    return Long.compare(x.path("timestamp_ms").asLong(), y.path("timestamp_ms").asLong());
                }
            });
            annotations.put(e.getKey(), cards);
        }
    }

    synchronized ObjectNode lyricsJson(String trackId) {
        JsonNode l = lyrics.get(trackId);
        if (l == null) {
            return null;
        }
        ObjectNode out = Json.object();
        out.put("track_id", trackId);
        out.put("kind", l.path("kind").asText("TEXT"));
        out.set("lines", l.path("lines").deepCopy());
        return out;
    }

    synchronized ObjectNode enabledTracks() {
        ObjectNode out = Json.object();
        ArrayNode tracks = out.putArray("tracks");
        for (String id : annotations.keySet()) {
            tracks.add(catalogue.uri("track", id));
        }
        ObjectNode resources = out.putObject("resources");
        resources.put("card_background", "https://images.invalid/annotations/card-background.png");
        return out;
    }

    synchronized ObjectNode annotationsJson(String trackId) {
        List<JsonNode> cards = annotations.get(trackId);
        if (cards == null) {
            return null;
        }
        ObjectNode out = Json.object();
        out.put("track_id", trackId);
        ArrayNode list = out.putArray("annotations");
        for (JsonNode card : cards) {
            list.add(card.deepCopy());
        }
        return out;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", LYRICS + "{id}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                ObjectNode json = lyricsJson(call.param("id"));
                return json == null ? Reply.notFound("lyrics of " + call.param("id")) : Reply.ok(json);
            }
        });
        endpoints.add("GET", ANNOTATIONS + "enabled-tracks-and-resources", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(enabledTracks());
            }
        });
        endpoints.add("GET", ANNOTATIONS + "track/{id}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                ObjectNode json = annotationsJson(call.param("id"));
                return json == null ? Reply.notFound("annotations of " + call.param("id")) : Reply.ok(json);
            }
        });
    }
}
