/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here), and for the
 * social activity feed service behind it: what the people the user follows shared or played (the
 * catalogue's "activity_feed" posts, newest first) and the user's reactions to those posts.
 * Endpoints:
 *   GET/SUB hm://activity-feed/v1/feed[?user=name] -> {"items": [{id, user, display_name, action
 *           ("shared"|"played"), uri, title, subtitle, time, reactions, reacted}]} (one user's posts
 *           only when user is given)
 *   POST    hm://activity-feed/v1/react {"id": post id, "reacted": bool} -> the post (404 unknown id)
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.Set;

final class ActivityFeedCore {
    static final String BASE = "hm://activity-feed/v1/";

    private final Catalogue catalogue;
    /** The posts the user reacted to, by id. */
    private final Set<String> reacted = new HashSet<String>();

    ActivityFeedCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    private String itemUri(JsonNode item) {
        String type = item.path("type").asText();
        String id = item.path("id").asText();
        return "playlist".equals(type) ? catalogue.playlistUri(item.path("owner").asText(), id) : catalogue.uri(type, id);
    }

    /** What the item is, and by whom where it has an artist or an owner. */
    private String subtitle(String uri, String type) {
        JsonNode node = catalogue.get(uri);
        String kind = Character.toUpperCase(type.charAt(0)) + type.substring(1);
        String by = null;
        if (node != null && node.path("artists").size() > 0) {
            by = catalogue.name(catalogue.uri("artist", node.path("artists").get(0).asText()));
        } else if (node != null && node.has("artist")) {
            by = catalogue.name(catalogue.uri("artist", node.path("artist").asText()));
        } else if (node != null && node.has("owner")) {
            by = node.path("owner").asText();
        }
        return by == null ? kind : kind + " \u2022 " + by;
    }

    private ObjectNode post(JsonNode source) {
        String uri = itemUri(source.path("item"));
        String id = source.path("id").asText();
        boolean mine = reacted.contains(id);
        ObjectNode out = Json.object();
        out.put("id", id);
        out.put("user", source.path("user").asText());
        out.put("display_name", source.path("display_name").asText());
        out.put("action", source.path("action").asText());
        out.put("uri", uri);
        out.put("title", catalogue.name(uri));
        out.put("subtitle", subtitle(uri, source.path("item").path("type").asText()));
        out.put("time", source.path("time").asText());
        out.put("reactions", source.path("reactions").asInt() + (mine ? 1 : 0));
        out.put("reacted", mine);
        return out;
    }

    private JsonNode find(String id) {
        for (JsonNode source : catalogue.root.path("activity_feed")) {
            if (source.path("id").asText().equals(id)) {
                return source;
            }
        }
        return null;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", BASE + "feed", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String user = call.query("user");
                ObjectNode out = Json.object();
                ArrayNode items = out.putArray("items");
                synchronized (ActivityFeedCore.this) {
                    for (JsonNode source : catalogue.root.path("activity_feed")) {
                        if (user == null || user.equals(source.path("user").asText())) {
                            items.add(post(source));
                        }
                    }
                }
                return Reply.ok(out);
            }
        });
        endpoints.add("POST", BASE + "react", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                String id = body.path("id").asText(null);
                synchronized (ActivityFeedCore.this) {
                    JsonNode source = id == null ? null : find(id);
                    if (source == null) {
                        return Reply.notFound(id);
                    }
                    if (body.path("reacted").asBoolean(true)) {
                        reacted.add(id);
                    } else {
                        reacted.remove(id);
                    }
                    return Reply.ok(post(source));
                }
            }
        });
    }
}
