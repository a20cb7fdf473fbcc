/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core's notification inbox: notifications arrive (POST add) and are marked seen
 * (POST seen); the start page's toolbar bell shows the unseen count. Endpoints:
 *   GET/SUB sp://notifications/v1/unseen-count        -> {"count": n}
 *   GET     sp://notifications/v1/items               -> {"items": [{id, title, uri, seen}]}
 *   POST    sp://notifications/v1/add   {"title": t, "uri": u}  -> the new item
 *   POST    sp://notifications/v1/seen  {"ids": [..]} (no ids: all)  -> {"count": n}
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

final class NotificationsCore {
    private static final String BASE = "sp://notifications/v1/";

    private final List<ObjectNode> items = new ArrayList<ObjectNode>();
    private int nextId = 1;

    NotificationsCore(Catalogue catalogue) {
        for (JsonNode n : catalogue.root.path("notifications")) {
            add(n.path("title").asText(""), n.path("uri").asText(null));
        }
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", BASE + "unseen-count", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(count());
            }
        });
        endpoints.add("GET", BASE + "items", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (NotificationsCore.this) {
                    ObjectNode out = Json.object();
                    ArrayNode array = out.putArray("items");
                    for (ObjectNode item : items) {
                        array.add(item.deepCopy());
                    }
                    return Reply.ok(out);
                }
            }
        });
        endpoints.add("POST", BASE + "add", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                String title = body.path("title").asText(null);
                if (title == null) {
                    return Reply.badRequest("title missing");
                }
                return Reply.ok(add(title, body.path("uri").asText(null)));
            }
        });
        endpoints.add("POST", BASE + "seen", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                List<String> ids = Json.strings(call.json().path("ids"));
                synchronized (NotificationsCore.this) {
                    for (ObjectNode item : items) {
                        if (ids.isEmpty() || ids.contains(item.path("id").asText())) {
                            item.put("seen", true);
                        }
                    }
                }
                return Reply.ok(count());
            }
        });
    }

    private synchronized ObjectNode add(String title, String uri) {
        ObjectNode item = Json.object();
        item.put("id", String.valueOf(nextId++));
        item.put("title", title);
        item.put("uri", uri);
        item.put("seen", false);
        items.add(item);
        return item.deepCopy();
    }

    private synchronized ObjectNode count() {
        int unseen = 0;
        for (ObjectNode item : items) {
            if (!item.path("seen").asBoolean()) {
                unseen++;
            }
        }
        ObjectNode out = Json.object();
        out.put("count", unseen);
        return out;
    }
}
