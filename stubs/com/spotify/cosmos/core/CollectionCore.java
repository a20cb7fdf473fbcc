/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core's collection (saved tracks, albums, artists, shows) and follow state,
 * starting from the catalogue and changed by requests.
 * Endpoints:
 *   GET/SUB sp://core-collection/unstable/@/list/{tracks|albums|artists|shows}/all[?start=&length=]
 *   POST    sp://core-collection/unstable/@/{add|remove}   {"items": [uris]}
 *   POST    sp://core-collection/unstable/@/contains       {"items": [uris]} -> {"found": [bool]}
 *   GET/SUB sp://core-collection/unstable/@/decorate?uris=a,b  -> {"items": [{link, inCollection, …}]}
 *           with format=protobuf: {"track": [{link, track_metadata, collection_state, play_state, offline_state}],
 *           "album": [{link, album_metadata, collection_state, offline_state}], "artist": [{link, artist_metadata, …}]}
 *   Local tracks (see LocalFilesCore) are saved with the tracks.
 *   GET/SUB sp://follow/v1/{uri}  -> {uri, following, followers, followingCount}; POST sp://follow/v1/{uri} {"following": bool}
 *   GET/SUB sp://profile/v1/{user uri or @} -> {uri, username, name, images {defaultUri}, followers, following}
 *   GET/SUB sp://profile/v1/{user uri or @}/{followers|following|recent-artists|top-artists} -> {"items": [entities]}
 *           (the user's own profile only: whom the user follows, the artists of the contexts played
 *           lately, the artists with the most saved tracks; nobody follows the user here)
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CollectionCore {
    private static final String BASE = "sp://core-collection/unstable/@/";
    private static final List<String> KINDS = Arrays.asList("tracks", "albums", "artists", "shows");

    private final Catalogue catalogue;
    /** Saved URIs by kind, with the time each was added (seconds), in the order added. */
    private final Map<String, Map<String, Long>> saved = new LinkedHashMap<String, Map<String, Long>>();
    private final Set<String> following = new LinkedHashSet<String>();
    /** The history the recent artists come from (set by NativeRouter). */
    RecentlyPlayedCore recentlyPlayed;

    CollectionCore(Catalogue catalogue) {
        this.catalogue = catalogue;
        long now = System.currentTimeMillis() / 1000;
        JsonNode start = catalogue.root.path("collection");
        for (String kind : KINDS) {
            Map<String, Long> items = new LinkedHashMap<String, Long>();
            for (JsonNode id : start.path(kind)) {
                items.put(catalogue.uri(kind.substring(0, kind.length() - 1), id.asText()), now);
            }
            saved.put(kind, items);
        }
        for (JsonNode id : catalogue.root.path("following")) {
            following.add(catalogue.uri("artist", id.asText()));
        }
    }

    /** The saved tracks when the URI is the user's collection (or its tracks page), else null. */
    synchronized List<String> contextTracks(String uri) {
        if (uri != null && (uri.endsWith(":collection") || uri.endsWith(":collection:tracks"))) {
            return new ArrayList<String>(saved.get("tracks").keySet());
        }
        return null;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", BASE + "list/{kind}/all", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String kind = call.param("kind");
                return KINDS.contains(kind) ? Reply.ok(list(kind, call.queryInt("start", 0), call.queryInt("length", -1)))
                        : Reply.notFound(kind);
            }
        });
        endpoints.add("POST", BASE + "{op}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                return edit(call.param("op"), Json.strings(call.json().path("items")));
            }
        });
        endpoints.add("GET,POST", BASE + "decorate", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                List<String> uris = new ArrayList<String>();
                if (call.query("uris") != null) {
                    uris.addAll(Arrays.asList(call.query("uris").split(",")));
                }
                uris.addAll(Json.strings(call.json().path("uris")));
                if ("protobuf".equals(call.query("format"))) {
                    return Reply.ok(decorateMessage(uris));
                }
                return Reply.ok(decorate(uris));
            }
        });
        endpoints.add("GET", "sp://profile/v1/{user}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                if (!isUser(call.param("user"))) {
                    return Reply.notFound(call.param("user"));
                }
                ObjectNode out = Json.object();
                out.put("uri", catalogue.userUri());
                out.put("username", catalogue.username);
                out.put("name", catalogue.displayName);
                out.putObject("images").put("defaultUri", PreviewServer.cover(catalogue, catalogue.username));
                synchronized (CollectionCore.this) {
                    out.put("followers", 0);
                    out.put("following", following.size());
                }
                return Reply.ok(out);
            }
        });
        endpoints.add("GET", "sp://profile/v1/{user}/{list}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                if (!isUser(call.param("user"))) {
                    return Reply.notFound(call.param("user"));
                }
                List<String> uris = profileList(call.param("list"));
                if (uris == null) {
                    return Reply.notFound(call.param("list"));
                }
                ObjectNode out = Json.object();
                ArrayNode items = out.putArray("items");
                for (String uri : uris) {
                    ObjectNode item = catalogue.entityJson(uri);
                    item.put("followers", followJson(uri).path("followers").asInt());
                    items.add(item);
                }
                return Reply.ok(out);
            }
        });
        endpoints.add("GET", "sp://follow/v1/{uri}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(followJson(call.param("uri")));
            }
        });
        endpoints.add("POST", "sp://follow/v1/{uri}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                String uri = call.param("uri");
                synchronized (CollectionCore.this) {
                    if (call.json().path("following").asBoolean()) {
                        following.add(uri);
                    } else {
                        following.remove(uri);
                    }
                }
                return Reply.ok(followJson(uri));
            }
        });
    }

    private static String kindOfUri(Catalogue catalogue, String uri) {
        if (LocalFilesCore.isLocalTrack(uri)) {
            return "tracks";
        }
        String kind = catalogue.kind(uri);
        if (kind == null) {
            String[] parts = uri.split(":");
            kind = parts.length > 2 ? parts[parts.length - 2] : null;
        }
        return kind == null ? null : kind + "s";
    }

    private synchronized Reply edit(String op, List<String> uris) {
        if ("contains".equals(op)) {
            ObjectNode out = Json.object();
            ArrayNode found = out.putArray("found");
            for (String uri : uris) {
                found.add(isSaved(uri));
            }
            return Reply.ok(out);
        }
        if (!"add".equals(op) && !"remove".equals(op)) {
            return Reply.notFound(op);
        }
        long now = System.currentTimeMillis() / 1000;
        for (String uri : uris) {
            String kind = kindOfUri(catalogue, uri);
            if (kind == null || !KINDS.contains(kind)) {
                return Reply.badRequest("cannot save " + uri);
            }
            if ("add".equals(op)) {
                if (!saved.get(kind).containsKey(uri)) {
                    saved.get(kind).put(uri, now);
                }
            } else {
                saved.get(kind).remove(uri);
            }
        }
        return Reply.ok();
    }

    /** Whether the uri (or "@") names the user of this core. */
    private boolean isUser(String uri) {
        return "@".equals(uri) || catalogue.userUri().equals(uri);
    }

    /** The uris of one of the user's profile lists, or null for an unknown list. */
    private synchronized List<String> profileList(String list) {
        Set<String> out = new LinkedHashSet<String>();
        if ("followers".equals(list)) {
            return new ArrayList<String>();
        } else if ("following".equals(list)) {
            out.addAll(following);
        } else if ("recent-artists".equals(list)) {
            for (String context : recentlyPlayed == null ? new ArrayList<String>() : recentlyPlayed.recent(50)) {
                out.addAll(artistsOf(context));
            }
        } else if ("top-artists".equals(list)) {
            final Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
            for (String track : saved.get("tracks").keySet()) {
                for (String artist : artistsOf(track)) {
                    counts.put(artist, counts.containsKey(artist) ? counts.get(artist) + 1 : 1);
                }
            }
            List<String> ranked = new ArrayList<String>(counts.keySet());
            java.util.Collections.sort(ranked, new java.util.Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return counts.get(b) - counts.get(a);
                }
            });
            out.addAll(ranked);
        } else {
            return null;
        }
        return new ArrayList<String>(out);
    }

    /** The artists of an artist, album or track of the catalogue (none for anything else). */
    private List<String> artistsOf(String uri) {
        List<String> out = new ArrayList<String>();
        String kind = catalogue.kind(uri);
        JsonNode node = catalogue.get(uri);
        if ("artist".equals(kind)) {
            out.add(uri);
        } else if ("album".equals(kind) && node != null) {
            out.add(catalogue.uri("artist", node.path("artist").asText()));
        } else if ("track".equals(kind) && node != null) {
            for (JsonNode a : node.path("artists")) {
                out.add(catalogue.uri("artist", a.asText()));
            }
        }
        return out;
    }

    /** Whether the uri is of a kind the collection keeps (a track, album, artist or show). */
    boolean canSave(String uri) {
        String kind = uri == null ? null : kindOfUri(catalogue, uri);
        return kind != null && KINDS.contains(kind);
    }

    /** Whether the uri is in the collection. */
    synchronized boolean contains(String uri) {
        return isSaved(uri);
    }

    private ObjectNode entityJson(String uri) {
        return LocalFilesCore.isLocalTrack(uri) ? LocalFilesCore.trackJson(uri) : catalogue.entityJson(uri);
    }

    private boolean isSaved(String uri) {
        String kind = kindOfUri(catalogue, uri);
        return kind != null && saved.containsKey(kind) && saved.get(kind).containsKey(uri);
    }

    private synchronized ObjectNode list(String kind, int start, int length) {
        List<Map.Entry<String, Long>> entries = new ArrayList<Map.Entry<String, Long>>(saved.get(kind).entrySet());
        ObjectNode out = Json.object();
        ArrayNode items = out.putArray("items");
        // The most recently added first.
        int end = length < 0 ? entries.size() : Math.min(entries.size(), start + length);
        for (int i = Math.max(0, start); i < end; i++) {
            Map.Entry<String, Long> e = entries.get(entries.size() - 1 - i);
            ObjectNode item = entityJson(e.getKey());
            item.put("addTime", e.getValue());
            item.put("inCollection", true);
            items.add(item);
        }
        out.put("unfilteredLength", entries.size());
        out.put("unrangedLength", entries.size());
        out.put("loadingContents", false);
        return out;
    }

    private synchronized ObjectNode decorate(List<String> uris) {
        ObjectNode out = Json.object();
        ArrayNode items = out.putArray("items");
        for (String uri : uris) {
            ObjectNode item = entityJson(uri);
            item.put("inCollection", isSaved(uri));
            item.put("canAdd", kindOfUri(catalogue, uri) != null && KINDS.contains(kindOfUri(catalogue, uri)));
            item.put("isFollowing", following.contains(uri));
            items.add(item);
        }
        return out;
    }

    /** The tracks among the uris, decorated as the app's collection messages name the fields. */
    private synchronized ObjectNode decorateMessage(List<String> uris) {
        ObjectNode out = Json.object();
        ArrayNode tracks = out.putArray("track");
        ArrayNode albums = out.putArray("album");
        ArrayNode artists = out.putArray("artist");
        for (String uri : uris) {
            String kind = catalogue.kind(uri);
            if ("album".equals(kind) || "artist".equals(kind)) {
                ObjectNode e = catalogue.entityJson(uri);
                ObjectNode item = ("album".equals(kind) ? albums : artists).addObject();
                item.put("link", uri);
                ObjectNode meta = item.putObject(kind + "_metadata");
                meta.put("link", uri);
                meta.put("name", e.path("name").asText());
                if (e.has("artist")) {
                    meta.putObject("artist").put("link", e.path("artist").path("link").asText()).put("name", e.path("artist").path("name").asText());
                }
                item.putObject("collection_state").put("can_add_to_collection", true).put("is_in_collection", isSaved(uri));
                item.putObject("offline_state").put("offline", "no");
                continue;
            }
            if (!"track".equals(kind) && !LocalFilesCore.isLocalTrack(uri)) {
                continue;
            }
            ObjectNode t = entityJson(uri);
            ObjectNode item = tracks.addObject();
            item.put("link", uri);
            ObjectNode meta = item.putObject("track_metadata");
            meta.put("link", uri);
            meta.put("name", t.path("name").asText());
            meta.put("playable_track_uri", uri);
            meta.put("available", true);
            meta.put("is_explicit", t.path("isExplicit").asBoolean());
            meta.put("is_local", LocalFilesCore.isLocalTrack(uri));
            meta.put("length", t.path("length").asInt());
            meta.put("track_number", t.path("trackNumber").asInt());
            ObjectNode album = meta.putObject("album");
            album.put("link", t.path("album").path("link").asText());
            album.put("name", t.path("album").path("name").asText());
            JsonNode albumArtist = t.path("album").path("artist");
            if (albumArtist.has("link")) {
                album.putObject("artist").put("link", albumArtist.path("link").asText()).put("name", albumArtist.path("name").asText());
                String albumId = t.path("album").path("link").asText();
                String cover = PreviewServer.cover(catalogue, albumId.substring(albumId.lastIndexOf(':') + 1));
                album.putObject("covers").put("small_link", cover).put("standard_link", cover).put("large_link", cover).put("xlarge_link", cover);
            }
            ArrayNode trackArtists = meta.putArray("artist");
            for (JsonNode a : t.path("artists")) {
                trackArtists.addObject().put("link", a.path("link").asText()).put("name", a.path("name").asText());
            }
            item.putObject("collection_state").put("can_add_to_collection", true).put("is_in_collection", isSaved(uri));
            item.putObject("play_state").put("is_playable", true);
            item.putObject("offline_state").put("offline", "no");
        }
        return out;
    }

    synchronized ObjectNode followJson(String uri) {
        ObjectNode out = Json.object();
        out.put("uri", uri);
        boolean follows = following.contains(uri);
        out.put("following", follows);
        JsonNode node = catalogue.get(uri);
        int base = node == null ? 0 : node.path("followers").asInt();
        boolean initially = false;
        for (JsonNode id : catalogue.root.path("following")) {
            initially |= catalogue.uri("artist", id.asText()).equals(uri);
        }
        out.put("followers", base + (follows && !initially ? 1 : 0) - (!follows && initially ? 1 : 0));
        out.put("followingCount", uri.equals(catalogue.userUri()) ? following.size() : 0);
        return out;
    }
}
