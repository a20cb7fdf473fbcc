/*
 * Stand-in for the native core's taste service: it keeps the taste signals (plays, likes, bans)
 * the app sends, newest last, and lists them; the taste reads list them newest first, a page
 * (start, limit) at a time, of one taste_type when one is asked.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class TasteCore {

    private final List<JsonNode> events = new ArrayList<JsonNode>();

    void register(Endpoints endpoints) {
        endpoints.add("POST", "hm://taste/v1/events", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                JsonNode event;
                try {
                    event = call.json();
                } catch (IOException e) {
                    return Reply.badRequest("unreadable taste event");
                }
                if (event == null || event.path("taste_type").asText("").isEmpty()
                        || event.path("taste_uri").asText("").isEmpty()) {
                    return Reply.badRequest("a taste event needs taste_type and taste_uri");
                }
                synchronized (events) {
                    events.add(event);
                }
                return Reply.ok();
            }
        });
        endpoints.add("GET", "hm://taste/v1/events", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                ObjectNode out = Json.MAPPER.createObjectNode();
                ArrayNode list = out.putArray("events");
                synchronized (events) {
                    list.addAll(events);
                }
                return Reply.ok(out);
            }
        });
        Endpoints.Handler tastes = new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                List<JsonNode> newestFirst = new ArrayList<JsonNode>();
                synchronized (events) {
                    for (JsonNode event : events) {
                        if (!call.hasQuery("taste_type") || call.query("taste_type").equals(event.path("taste_type").asText())) {
                            newestFirst.add(0, event);
                        }
                    }
                }
                int start = Math.min(call.queryInt("start", 0), newestFirst.size());
                ObjectNode out = Json.MAPPER.createObjectNode();
                out.putArray("tastes").addAll(newestFirst.subList(start, Math.min(newestFirst.size(), start + call.queryInt("limit", 100))));
                return Reply.ok(out);
            }
        };
        endpoints.add("GET", "hm://nft-experiments/v1/yoko/taste", tastes);
        endpoints.add("GET", "hm://curation.example/v1/taste/raw", tastes);
    }
}
