/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core's recently-played history: every context the player starts (album,
 * playlist, artist, show, the collection, a single track) moves to the front of the list, which
 * keeps at most 50 entries. Endpoint:
 *   GET/SUB sp://core-recently-played/unstable/items[?limit=&include_shows=&...]
 *       -> {"items": [{type, link, uri, name, subtitle, artistName, ownerName, isOwnedBySelf,
 *                      numTracks, inCollection, available, offlineState}], "loaded": true}
 *   POST    sp://core-recently-played/unstable/remove  {"uri": uri}  (drops one entry)
 *   GET     sp://core-recently-played/unstable/hub/{kind}  (kind "albums" or "artists")
 *       -> hubs page of the albums (or the artists: those played, then those of the albums and
 *          tracks played) in the order they were last played: {id, title, body: [{id,
 *          component: {id: "glue:row", category: "row"}, text: {title, subtitle}, target: {uri}}]}
 *   GET     hm://rttb-view/v1/recommendation/setup[?...], .../recommendation/user/{user}/setup[?...]
 *       -> porcelain page "Recently played": one cell per entry with a name, newest first
 *          {"title", "pageIdentifier", "spaces": [{"id", "space": {"views": {"id", "items": [{item:
 *          "cell", id, texts: [{text}, {text, font}], link: {uri, targetTitle}, uri}]}}}]}
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

final class RecentlyPlayedCore {
    private static final String BASE = "sp://core-recently-played/unstable/";
    /** The recommendation service's pages; its setup page lists what was played. */
    private static final String SETUP = "hm://rttb-view/v1/recommendation/";
    private static final int MAX_ITEMS = 50;

    private final Catalogue catalogue;
    /** Context URIs, most recent first. */
    private final LinkedList<String> history = new LinkedList<String>();

    RecentlyPlayedCore(Catalogue catalogue) {
        this.catalogue = catalogue;
        for (JsonNode uri : catalogue.root.path("recently_played")) {
            history.add(catalogue.scheme + ":" + uri.asText());
        }
    }

    /** Called by the player whenever it starts playing a context. */
    synchronized void played(String contextUri) {
        if (contextUri == null || contextUri.length() == 0) {
            return;
        }
        history.remove(contextUri);
        history.addFirst(contextUri);
        while (history.size() > MAX_ITEMS) {
            history.removeLast();
        }
    }

    /** The most recent context URIs, at most limit of them. */
    synchronized List<String> recent(int limit) {
        return new ArrayList<String>(history.subList(0, Math.min(limit, history.size())));
    }

    /** What kind of entity the URI names (album, playlist, artist, show, collection, ...). */
    String kind(String uri) {
        return kindOf(uri);
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", BASE + "items", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(items(call.queryInt("limit", MAX_ITEMS), !"false".equals(call.query("include_shows"))));
            }
        });
        endpoints.add("GET", BASE + "hub/{kind}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String kind = call.param("kind");
                if (!"albums".equals(kind) && !"artists".equals(kind)) {
                    return Reply.notFound(kind);
                }
                return Reply.ok(hub(kind.substring(0, kind.length() - 1)));
            }
        });
        Endpoints.Handler setup = new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(setupPage());
            }
        };
        endpoints.add("GET", SETUP + "setup", setup);
        endpoints.add("GET", SETUP + "user/{user}/setup", setup);
        endpoints.add("POST", BASE + "remove", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                String uri = call.json().path("uri").asText(null);
                synchronized (RecentlyPlayedCore.this) {
                    if (uri == null || !history.remove(uri)) {
                        return Reply.notFound(uri);
                    }
                }
                return Reply.ok();
            }
        });
    }

    private synchronized ObjectNode items(int limit, boolean includeShows) {
        List<String> uris = new ArrayList<String>(history);
        ObjectNode out = Json.object();
        ArrayNode items = out.putArray("items");
        for (String uri : uris) {
            if (limit >= 0 && items.size() >= limit) {
                break;
            }
            String kind = kindOf(uri);
            if (!includeShows && ("show".equals(kind) || "episode".equals(kind))) {
                continue;
            }
            items.add(item(uri, kind));
        }
        out.put("loaded", true);
        return out;
    }

    /** The porcelain page of the recently played entries that have a name, newest first. */
    private synchronized ObjectNode setupPage() {
        ObjectNode page = Json.object();
        page.put("title", "Recently played");
        page.put("pageIdentifier", "recently-played");
        ObjectNode tab = page.putArray("spaces").addObject();
        tab.put("id", "recently-played");
        ObjectNode views = tab.putObject("space").putObject("views");
        views.put("id", "recently-played");
        ArrayNode items = views.putArray("items");
        for (String uri : history) {
            String name = catalogue.name(uri);
            if (name == null) {
                continue;
            }
            ObjectNode cell = items.addObject();
            cell.put("item", "cell");
            cell.put("id", uri);
            ArrayNode texts = cell.putArray("texts");
            texts.addObject().put("text", name);
            texts.addObject().put("text", kindOf(uri)).put("font", "SECONDARY");
            cell.putObject("link").put("uri", uri).put("targetTitle", name);
            cell.put("uri", uri);
        }
        return page;
    }

    /** The hubs page of the recently played entities of one kind ("album" or "artist"). */
    private synchronized ObjectNode hub(String kind) {
        java.util.Set<String> uris = new java.util.LinkedHashSet<String>();
        for (String uri : history) {
            String played = kindOf(uri);
            if (kind.equals(played)) {
                uris.add(uri);
            } else if ("artist".equals(kind) && ("album".equals(played) || "track".equals(played))) {
                JsonNode node = catalogue.get(uri);
                if (node != null && node.has("artist")) {
                    uris.add(catalogue.uri("artist", node.path("artist").asText()));
                }
                for (JsonNode artist : node == null ? Json.object() : node.path("artists")) {
                    uris.add(catalogue.uri("artist", artist.asText()));
                }
            }
        }
        ObjectNode page = Json.object();
        page.put("id", "recently-played-" + kind + "s");
        page.put("title", "album".equals(kind) ? "Recently played albums" : "Recently played artists");
        ArrayNode body = page.putArray("body");
        for (String uri : uris) {
            String name = catalogue.name(uri);
            if (name == null) {
                continue;
            }
            ObjectNode row = body.addObject();
            row.put("id", uri);
            row.putObject("component").put("id", "glue:row").put("category", "row");
            ObjectNode text = row.putObject("text").put("title", name);
            JsonNode node = catalogue.get(uri);
            if ("album".equals(kind) && node != null) {
                String artist = catalogue.name(catalogue.uri("artist", node.path("artist").asText()));
                text.put("subtitle", artist == null ? "" : artist);
            }
            row.putObject("target").put("uri", uri);
        }
        return page;
    }

    private String kindOf(String uri) {
        String kind = catalogue.kind(uri);
        if (kind != null) {
            return kind;
        }
        if (uri.endsWith(":collection") || uri.endsWith(":collection:tracks")) {
            return "collection";
        }
        String[] parts = uri.split(":");
        return parts.length > 2 ? parts[parts.length - 2] : "track";
    }

    private ObjectNode item(String uri, String kind) {
        JsonNode node = catalogue.get(uri);
        ObjectNode out = Json.object();
        out.put("link", uri);
        out.put("uri", uri);
        out.put("available", true);
        out.put("offlineState", 0);
        String type;
        if ("episode".equals(kind)) {
            type = "show";
        } else if ("station".equals(kind)) {
            type = "radio";
        } else {
            type = kind;
        }
        out.put("type", type);
        String name = catalogue.name(uri);
        out.put("name", name == null ? "" : name);
        if ("album".equals(kind) && node != null) {
            out.put("artistName", catalogue.name(catalogue.uri("artist", node.path("artist").asText())));
            out.put("numTracks", node.path("tracks").size());
        } else if ("playlist".equals(kind) && node != null) {
            String owner = node.path("owner").asText(catalogue.username);
            out.put("ownerName", owner);
            out.put("isOwnedBySelf", owner.equals(catalogue.username));
            out.put("numTracks", node.path("tracks").size());
        } else if ("collection".equals(kind)) {
            out.put("isOwnedBySelf", true);
        }
        return out;
    }
}
