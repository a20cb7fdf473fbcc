/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core's playlists: the user's rootlist (playlists and folders) and every
 * playlist's rows, starting from the catalogue and changed by requests.
 * Endpoints (also under .../unstable/...):
 *   GET/SUB sp://core-playlist/v1/rootlist[?flattenTree&start=&length=]  -> {rows, unfilteredLength, …}
 *   POST    sp://core-playlist/v1/rootlist[/{folder}]  {"operation": "add"|"create"|"remove", …}
 *   GET/SUB sp://core-playlist/v1/playlist/{uri}[?start=&length=]        -> {playlist, items, …}
 *   GET/SUB sp://core-playlist/v1/playlist/{uri}/metadata                -> {playlist}
 *   POST    sp://core-playlist/v1/playlist/{uri}  {"operation": "add"|"remove"|"rename"|"set", …}
 *   GET/SUB sp://core-playlist/v1/rootlist/{folder}                      -> one folder's level
 *   POST/DELETE sp://core-playlist/v1/playlist/{uri}/offline              -> offline on / off
 *   GET     sp://playlist-extender/v1/{uri}  -> {"recommendedTracks": [up to 5 catalogue tracks not in it]}
 * The user's liked songs (the collection's tracks, "{scheme}:collection:tracks" or the user's
 * ":collection") read as a playlist page too: GET sp://core-playlist/v1/playlist/{that uri}.
 * With responseFormat=protobuf the rootlist, playlist and metadata answers are messages (the
 * fields of the app's *.proto message classes, by name: root.item[], playlist.playlist_metadata,
 * item[].track_metadata, …), and filter= ("text contains x", "isWritable eq true",
 * "availableOffline eq true", "available eq true"; comma-separated) narrows the rows, and sort=
 * ("name", "timeAdded", "artistName" or "albumName", " DESC" for descending; comma-separated) orders them.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps an in-memory store of playlists and a tree of folders, and answers the core-playlist and
 * playlist-extender endpoints from it. The constructor builds one playlist per catalogue playlist,
 * giving each track a row ID from a running counter. It then fills the root folder from the
 * catalogue's rootlist, whose items are nested Folder objects or playlist URI strings. register
 * binds each handler under both the v1 and unstable prefixes. Reads answer either in the JSON row
 * shape or, with responseFormat=protobuf, in the message-field shape, where filter, sort, start
 * and length are applied. Edits change that shared state inside synchronized methods, and a
 * liked-songs page is built from the collection, when one is set, on each request for a URI that
 * is not a playlist here.
 */
final class PlaylistCore {
    private static final String BASE = "sp://core-playlist/";

    private final Catalogue catalogue;
    private final Map<String, Playlist> playlists = new LinkedHashMap<String, Playlist>();
    /** The collection whose saved tracks the liked-songs playlist page lists (set by NativeRouter). */
    CollectionCore collection;
    private final Folder root = new Folder(null, null);
    private int nextId;
    private int nextRow;

    static final class Row {
        final String rowId;
        final String trackUri;
        final long addTime;
        final String addedBy;

        Row(String rowId, String trackUri, long addTime, String addedBy) {
            this.rowId = rowId;
            this.trackUri = trackUri;
            this.addTime = addTime;
            this.addedBy = addedBy;
        }
    }

    static final class Playlist {
        final String uri;
        final String owner;
        String name;
        String description;
        boolean collaborative;
        long addTime;
        boolean offline;
        final List<Row> rows = new ArrayList<Row>();

        Playlist(String uri, String owner, String name) {
            this.uri = uri;
            this.owner = owner;
            this.name = name;
        }
    }

    static final class Folder {
        final String uri;
        String name;
        final List<Object> items = new ArrayList<Object>();

        Folder(String uri, String name) {
            this.uri = uri;
            this.name = name;
        }
    }

    PlaylistCore(Catalogue catalogue) {
        this.catalogue = catalogue;
        long now = System.currentTimeMillis() / 1000;
        for (String uri : catalogue.uris("playlist")) {
            JsonNode node = catalogue.get(uri);
            Playlist p = new Playlist(uri, node.path("owner").asText(catalogue.username), node.path("name").asText());
            p.description = node.path("description").asText("");
            p.addTime = now;
            for (JsonNode id : node.path("tracks")) {
                p.rows.add(new Row(newRowId(), catalogue.uri("track", id.asText()), now, p.owner));
            }
            playlists.put(uri, p);
        }
        fill(root, catalogue.root.path("rootlist"));
    }

    private void fill(Folder folder, JsonNode items) {
        for (JsonNode item : items) {
            if (item.isObject()) {
                Folder sub = new Folder(catalogue.folderUri(item.path("folder").asText()), item.path("name").asText());
                fill(sub, item.path("items"));
                folder.items.add(sub);
            } else {
                String uri = findPlaylist(item.asText());
                if (uri != null) {
                    folder.items.add(uri);
                }
            }
        }
    }

    private String findPlaylist(String id) {
        for (String uri : playlists.keySet()) {
            if (uri.endsWith(":playlist:" + id)) {
                return uri;
            }
        }
        return null;
    }

    /** The tracks of a known playlist as URIs, or null when the URI is not a playlist here. */
    synchronized List<String> trackUris(String uri) {
        Playlist p = playlists.get(uri);
        if (p == null) {
            return null;
        }
        List<String> out = new ArrayList<String>();
        for (Row row : p.rows) {
            out.add(row.trackUri);
        }
        return out;
    }

    /** The rows of the user's rootlist with its folders flattened ({link, name, description, ...}). */
    synchronized JsonNode rootlistRows() {
        return rootlist(true, 0, -1).path("rows");
    }

    /** The playlists made available offline (the offline toggle), as URIs. */
    synchronized List<String> offlinePlaylists() {
        List<String> out = new ArrayList<String>();
        for (Playlist p : playlists.values()) {
            if (p.offline) {
                out.add(p.uri);
            }
        }
        return out;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", "sp://playlist-extender/v1/{uri}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                List<String> tracks = trackUris(call.param("uri"));
                if (tracks == null) {
                    return Reply.notFound(call.param("uri"));
                }
                ObjectNode out = Json.object();
                ArrayNode recommended = out.putArray("recommendedTracks");
                for (String track : catalogue.uris("track")) {
                    if (!tracks.contains(track) && recommended.size() < 5) {
                        recommended.add(track);
                    }
                }
                return Reply.ok(out);
            }
        });
        for (String version : new String[] {"v1", "unstable"}) {
            endpoints.add("GET", BASE + version + "/rootlist", new Endpoints.Handler() {
                @Override
                public Reply handle(Call call) {
                    if (isProto(call)) {
                        return Reply.ok(rootProto(root, call));
                    }
                    return Reply.ok(rootlist(call.hasQuery("flattenTree"), call.queryInt("start", 0),
                            call.queryInt("length", -1)));
                }
            });
            endpoints.add("GET", BASE + version + "/rootlist/{folder}", new Endpoints.Handler() {
                @Override
                public Reply handle(Call call) {
                    Folder folder = findFolder(root, call.param("folder"));
                    return folder == null ? Reply.notFound(call.param("folder")) : Reply.ok(rootProto(folder, call));
                }
            });
            endpoints.add("POST,DELETE", BASE + version + "/playlist/{uri}/offline", new Endpoints.Handler() {
                @Override
                public Reply handle(Call call) {
                    return setOffline(call.param("uri"), "POST".equals(call.method));
                }
            });
            endpoints.add("POST", BASE + version + "/rootlist", new Endpoints.Handler() {
                @Override
                public Reply handle(Call call) throws Exception {
                    return editRootlist(root, call.json());
                }
            });
            endpoints.add("POST", BASE + version + "/rootlist/{folder}", new Endpoints.Handler() {
                @Override
                public Reply handle(Call call) throws Exception {
                    Folder folder = findFolder(root, call.param("folder"));
                    return folder == null ? Reply.notFound(call.param("folder")) : editRootlist(folder, call.json());
                }
            });
            endpoints.add("GET", BASE + version + "/playlist/{uri}/metadata", new Endpoints.Handler() {
                @Override
                public Reply handle(Call call) {
                    Playlist p = playlists.get(call.param("uri"));
                    if (p != null && isProto(call)) {
                        return Reply.ok(Json.object().set("playlist", headerProto(p)));
                    }
                    return p == null ? Reply.notFound(call.param("uri")) : Reply.ok(Json.object().set("playlist", playlistJson(p)));
                }
            });
            endpoints.add("GET", BASE + version + "/playlist/{uri}", new Endpoints.Handler() {
                @Override
                public Reply handle(Call call) {
                    Playlist p = playlists.get(call.param("uri"));
                    if (p != null && isProto(call)) {
                        return Reply.ok(playlistProto(p, call));
                    }
                    List<String> liked = p == null && collection != null ? collection.contextTracks(call.param("uri")) : null;
                    if (liked != null) {
                        return Reply.ok(likedSongsPage(call.param("uri"), liked));
                    }
                    return p == null ? Reply.notFound(call.param("uri"))
                            : Reply.ok(playlistPage(p, call.queryInt("start", 0), call.queryInt("length", -1)));
                }
            });
            endpoints.add("POST", BASE + version + "/playlist/{uri}", new Endpoints.Handler() {
                @Override
                public Reply handle(Call call) throws Exception {
                    Playlist p = playlists.get(call.param("uri"));
                    return p == null ? Reply.notFound(call.param("uri")) : editPlaylist(p, call.json());
                }
            });
        }
    }

    private synchronized ObjectNode rootlist(boolean flatten, int start, int length) {
        List<ObjectNode> rows = new ArrayList<ObjectNode>();
        if (flatten) {
            flatten(root, rows);
        } else {
            for (Object item : root.items) {
                rows.add(rowJson(item));
            }
        }
        ObjectNode out = Json.object();
        ArrayNode array = out.putArray("rows");
        int end = length < 0 ? rows.size() : Math.min(rows.size(), start + length);
        for (int i = Math.max(0, start); i < end; i++) {
            array.add(rows.get(i));
        }
        out.put("unfilteredLength", rows.size());
        out.put("unrangedLength", rows.size());
        out.put("loadingContents", false);
        return out;
    }

    private void flatten(Folder folder, List<ObjectNode> rows) {
        for (Object item : folder.items) {
            if (item instanceof Folder) {
                flatten((Folder) item, rows);
            } else {
                rows.add(rowJson(item));
            }
        }
    }

    private ObjectNode rowJson(Object item) {
        if (item instanceof Folder) {
            Folder folder = (Folder) item;
            ObjectNode out = Json.object();
            out.put("type", "folder");
            out.put("link", folder.uri);
            out.put("name", folder.name);
            ArrayNode rows = out.putArray("rows");
            for (Object sub : folder.items) {
                rows.add(rowJson(sub));
            }
            out.put("totalLength", folder.items.size());
            return out;
        }
        ObjectNode out = playlistJson(playlists.get((String) item));
        out.put("type", "playlist");
        return out;
    }

    private ObjectNode playlistJson(Playlist p) {
        ObjectNode out = Json.object();
        out.put("link", p.uri);
        out.put("name", p.name);
        out.put("description", p.description);
        boolean own = catalogue.username.equals(p.owner);
        out.put("ownedBySelf", own);
        out.put("isWritable", own || p.collaborative);
        out.put("collaborative", p.collaborative);
        out.put("totalLength", p.rows.size());
        out.put("addTime", p.addTime);
        out.put("followed", isInRootlist(root, p.uri));
        long duration = 0;
        for (Row row : p.rows) {
            duration += catalogue.get(row.trackUri) == null ? 0 : catalogue.get(row.trackUri).path("duration_ms").asLong();
        }
        out.put("duration", duration / 1000);
        ObjectNode owner = out.putObject("owner");
        owner.put("username", p.owner);
        owner.put("link", catalogue.scheme + ":user:" + p.owner);
        owner.put("name", own ? catalogue.displayName : p.owner);
        return out;
    }

    /** The liked songs as a playlist page: the user's, named "Liked Songs", its rows the saved tracks. */
    private ObjectNode likedSongsPage(String uri, List<String> tracks) {
        Playlist liked = new Playlist(uri, catalogue.username, "Liked Songs");
        for (String track : tracks) {
            liked.rows.add(new Row(String.valueOf(track.hashCode()), track, 0, catalogue.username));
        }
        return playlistPage(liked, 0, -1);
    }

    private synchronized ObjectNode playlistPage(Playlist p, int start, int length) {
        ObjectNode out = Json.object();
        out.set("playlist", playlistJson(p));
        ArrayNode items = out.putArray("items");
        int end = length < 0 ? p.rows.size() : Math.min(p.rows.size(), start + length);
        for (int i = Math.max(0, start); i < end; i++) {
            Row row = p.rows.get(i);
            ObjectNode item = Json.object();
            item.put("rowId", row.rowId);
            item.put("addTime", row.addTime);
            item.put("addedBy", row.addedBy);
            item.set("track", catalogue.entityJson(row.trackUri));
            items.add(item);
        }
        out.put("unfilteredLength", p.rows.size());
        out.put("unrangedLength", p.rows.size());
        out.put("loadingContents", false);
        return out;
    }

    private synchronized Reply editRootlist(Folder folder, JsonNode body) {
        String operation = Json.text(body, "operation");
        boolean atStart = "start".equals(Json.text(body, "position"));
        List<String> items = Json.strings(body.path("items"));
        if ("add".equals(operation)) {
            int at = atStart ? 0 : folder.items.size();
            for (String uri : items) {
                if (!playlists.containsKey(uri)) {
                    return Reply.notFound(uri);
                }
                if (!isInRootlist(root, uri)) {
                    folder.items.add(at++, uri);
                }
            }
            return Reply.ok();
        } else if ("create".equals(operation)) {
            String name = Json.text(body, "name");
            if (name == null) {
                return Reply.badRequest("create needs a name");
            }
            String id = "n" + (++nextId) + Long.toString(System.currentTimeMillis(), 36);
            Object created;
            String uri;
            if (body.path("playlist").asBoolean(true)) {
                uri = catalogue.playlistUri(catalogue.username, id);
                Playlist p = new Playlist(uri, catalogue.username, name);
                p.description = "";
                p.addTime = System.currentTimeMillis() / 1000;
                for (String track : items) {
                    p.rows.add(new Row(newRowId(), track, p.addTime, catalogue.username));
                }
                playlists.put(uri, p);
                created = uri;
            } else {
                uri = catalogue.folderUri(id);
                created = new Folder(uri, name);
            }
            folder.items.add(atStart ? 0 : folder.items.size(), created);
            return Reply.ok(Json.object().put("uri", uri));
        } else if ("remove".equals(operation)) {
            for (String uri : items) {
                removeFrom(root, uri);
            }
            return Reply.ok();
        }
        return Reply.badRequest("unknown rootlist operation " + operation);
    }

    private synchronized Reply editPlaylist(Playlist p, JsonNode body) {
        String operation = Json.text(body, "operation");
        boolean own = catalogue.username.equals(p.owner) || p.collaborative;
        if (!own && !"rename".equals(operation)) {
            return Reply.forbidden("not_writable");
        }
        if ("add".equals(operation)) {
            List<String> items = Json.strings(body.path("items"));
            long now = System.currentTimeMillis() / 1000;
            int at = "start".equals(Json.text(body, "position")) ? 0 : p.rows.size();
            for (String uri : items) {
                p.rows.add(at++, new Row(newRowId(), uri, now, catalogue.username));
            }
            return Reply.ok(Json.object().put("success", true));
        } else if ("remove".equals(operation)) {
            List<String> rowIds = Json.strings(body.path("rows"));
            List<String> uris = Json.strings(body.path("items"));
            for (int i = p.rows.size() - 1; i >= 0; i--) {
                Row row = p.rows.get(i);
                if (rowIds.contains(row.rowId) || uris.contains(row.trackUri)) {
                    p.rows.remove(i);
                }
            }
            return Reply.ok(Json.object().put("success", true));
        } else if ("rename".equals(operation) || "set".equals(operation)) {
            if (!catalogue.username.equals(p.owner)) {
                return Reply.forbidden("not_owner");
            }
            if (Json.text(body, "name") != null) {
                p.name = Json.text(body, "name");
            }
            if (Json.text(body, "description") != null) {
                p.description = Json.text(body, "description");
            }
            if (body.has("collaborative")) {
                p.collaborative = body.path("collaborative").asBoolean();
            }
            return Reply.ok(Json.object().put("success", true));
        }
        return Reply.badRequest("unknown playlist operation " + operation);
    }

    private String newRowId() {
        return "r" + (++nextRow);
    }

    private static boolean isInRootlist(Folder folder, String uri) {
        for (Object item : folder.items) {
            if (uri.equals(item) || (item instanceof Folder && isInRootlist((Folder) item, uri))) {
                return true;
            }
        }
        return false;
    }

    private static boolean removeFrom(Folder folder, String uri) {
        for (int i = 0; i < folder.items.size(); i++) {
            Object item = folder.items.get(i);
            if (uri.equals(item) || (item instanceof Folder && uri.equals(((Folder) item).uri))) {
                folder.items.remove(i);
                return true;
            }
            if (item instanceof Folder && removeFrom((Folder) item, uri)) {
                return true;
            }
        }
        return false;
    }

    private static Folder findFolder(Folder folder, String uri) {
        for (Object item : folder.items) {
            if (item instanceof Folder) {
                Folder f = (Folder) item;
                if (f.uri.equals(uri)) {
                    return f;
                }
                Folder inner = findFolder(f, uri);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
    // ---- message (responseFormat=protobuf) answers ----

    private static boolean isProto(Call call) {
        return "protobuf".equals(call.query("responseFormat"));
    }

    /** The clauses of a filter parameter as field -> value ("text" -> the text searched for). */
    private static Map<String, String> filter(Call call) {
        Map<String, String> out = new LinkedHashMap<String, String>();
        String filter = call.query("filter");
        if (filter == null) {
            return out;
        }
        for (String clause : filter.split(",")) {
            String[] parts = clause.trim().split(" ", 3);
            if (parts.length == 3) {
                out.put(parts[0], parts[2]);
            }
        }
        return out;
    }

    private boolean matches(Playlist p, Map<String, String> filter) {
        String text = filter.get("text");
        if (text != null && !p.name.toLowerCase().contains(text.toLowerCase())) {
            return false;
        }
        if ("true".equals(filter.get("isWritable")) && !(catalogue.username.equals(p.owner) || p.collaborative)) {
            return false;
        }
        return !("true".equals(filter.get("availableOffline")) && !p.offline);
    }

    private synchronized Reply setOffline(String uri, boolean offline) {
        Playlist p = playlists.get(uri);
        if (p == null) {
            return Reply.notFound(uri);
        }
        p.offline = offline;
        return Reply.ok(Json.object().put("success", true));
    }

    private synchronized ObjectNode rootProto(Folder folder, Call call) {
        Map<String, String> filter = filter(call);
        List<ObjectNode> items = new ArrayList<ObjectNode>();
        if (call.hasQuery("flattenTree")) {
            flattenProto(folder, filter, items);
        } else {
            for (Object item : folder.items) {
                ObjectNode node = itemProto(item, filter);
                if (node != null) {
                    items.add(node);
                }
            }
        }
        int start = call.queryInt("start", 0);
        int length = call.queryInt("length", -1);
        int end = length < 0 ? items.size() : Math.min(items.size(), start + length);
        ObjectNode rootFolder = Json.object();
        rootFolder.set("folder_metadata", folderMetadata(folder));
        ArrayNode array = rootFolder.putArray("item");
        for (int i = Math.max(0, start); i < end; i++) {
            array.add(items.get(i));
        }
        ObjectNode out = Json.object();
        out.set("root", rootFolder);
        out.put("unfiltered_length", folder.items.size());
        out.put("unranged_length", items.size());
        out.put("loading_contents", false);
        return out;
    }

    private void flattenProto(Folder folder, Map<String, String> filter, List<ObjectNode> out) {
        for (Object item : folder.items) {
            if (item instanceof Folder) {
                flattenProto((Folder) item, filter, out);
            } else {
                ObjectNode node = itemProto(item, filter);
                if (node != null) {
                    out.add(node);
                }
            }
        }
    }

    private ObjectNode itemProto(Object item, Map<String, String> filter) {
        ObjectNode out = Json.object();
        if (item instanceof Folder) {
            Folder folder = (Folder) item;
            ObjectNode node = out.putObject("folder");
            node.set("folder_metadata", folderMetadata(folder));
            node.put("row_id", folder.uri);
            ArrayNode items = node.putArray("item");
            for (Object sub : folder.items) {
                ObjectNode child = itemProto(sub, filter);
                if (child != null) {
                    items.add(child);
                }
            }
            return out;
        }
        Playlist p = playlists.get((String) item);
        if (p == null || !matches(p, filter)) {
            return null;
        }
        ObjectNode node = out.putObject("playlist");
        node.setAll(headerProto(p));
        node.put("row_id", p.uri);
        node.put("add_time", p.addTime);
        return out;
    }

    private static ObjectNode folderMetadata(Folder folder) {
        ObjectNode out = Json.object();
        out.put("link", folder.uri == null ? "" : folder.uri);
        out.put("name", folder.name == null ? "" : folder.name);
        int folders = 0;
        int playlistCount = 0;
        for (Object item : folder.items) {
            if (item instanceof Folder) {
                folders++;
            } else {
                playlistCount++;
            }
        }
        out.put("num_folders", folders);
        out.put("num_playlists", playlistCount);
        out.put("num_recursive_folders", countRecursive(folder, true));
        out.put("num_recursive_playlists", countRecursive(folder, false));
        return out;
    }

    private static int countRecursive(Folder folder, boolean folders) {
        int n = 0;
        for (Object item : folder.items) {
            if (item instanceof Folder) {
                n += (folders ? 1 : 0) + countRecursive((Folder) item, folders);
            } else if (!folders) {
                n++;
            }
        }
        return n;
    }

    /** {playlist_metadata, playlist_offline_state} of a playlist. */
    private ObjectNode headerProto(Playlist p) {
        ObjectNode out = Json.object();
        ObjectNode meta = out.putObject("playlist_metadata");
        boolean own = catalogue.username.equals(p.owner);
        meta.put("link", p.uri);
        meta.put("name", p.name);
        meta.put("description", p.description);
        meta.put("is_loaded", true);
        meta.put("collaborative", p.collaborative);
        meta.put("followed", isInRootlist(root, p.uri));
        meta.put("published", false);
        meta.put("browsable_offline", p.offline);
        meta.put("owned_by_self", own);
        meta.put("total_length", p.rows.size());
        // Its maker, as the format-list attribute the mix pickers list the user's own by.
        meta.putArray("format_list_attributes").addObject().put("key", "username").put("value", p.owner);
        ObjectNode owner = meta.putObject("owner");
        owner.put("username", p.owner);
        owner.put("link", catalogue.scheme + ":user:" + p.owner);
        owner.put("display_name", own ? catalogue.displayName : p.owner);
        ObjectNode offline = out.putObject("playlist_offline_state");
        offline.put("offline", p.offline ? "yes" : "no");
        offline.put("sync_progress", p.offline ? 100 : 0);
        return out;
    }

    /** The row fields a playlist sorts by, by the key sent; other keys ("", originalIndex) keep the playlist's order. */
    private static final Map<String, String> SORT_FIELDS = new LinkedHashMap<String, String>();

    static {
        SORT_FIELDS.put("name", "/track_metadata/name");
        SORT_FIELDS.put("timeAdded", "/add_time");
        SORT_FIELDS.put("artistName", "/track_metadata/artist/0/name");
        SORT_FIELDS.put("albumName", "/track_metadata/album/name");
    }

    /** The order of sort= ("key[ DESC]", comma-separated, the first key first). */
    private static Comparator<ObjectNode> sortOrder(String sort) {
        Comparator<ObjectNode> order = (a, b) -> 0;
        for (String field : sort.split(",")) {
            String[] parts = field.trim().split(" ");
            final String path = SORT_FIELDS.get(parts[0]);
            if (path != null) {
                Comparator<ObjectNode> byField = (a, b) -> a.at(path).isNumber()
                        ? Long.compare(a.at(path).asLong(), b.at(path).asLong())
                        : a.at(path).asText().compareToIgnoreCase(b.at(path).asText());
                order = order.thenComparing(parts.length > 1 && "DESC".equals(parts[1]) ? byField.reversed() : byField);
            }
        }
        return order;
    }

    private synchronized ObjectNode playlistProto(Playlist p, Call call) {
        Map<String, String> filter = filter(call);
        String text = filter.get("text");
        List<ObjectNode> rows = new ArrayList<ObjectNode>();
        for (Row row : p.rows) {
            JsonNode t = catalogue.get(row.trackUri);
            String name = t == null ? "" : t.path("name").asText();
            if (text != null && !name.toLowerCase().contains(text.toLowerCase())) {
                continue;
            }
            ObjectNode item = Json.object();
            item.put("row_id", row.rowId);
            item.put("add_time", row.addTime);
            item.putObject("added_by").put("username", row.addedBy);
            ObjectNode track = item.putObject("track_metadata");
            track.put("link", row.trackUri);
            track.put("name", name);
            track.put("playable_track_uri", row.trackUri);
            if (t != null) {
                track.put("available", true);
                track.put("is_explicit", t.path("explicit").asBoolean());
                track.put("length", t.path("duration_ms").asInt() / 1000);
                track.put("track_number", t.path("number").asInt());
                ObjectNode album = catalogue.albumJson(catalogue.uri("album", t.path("album").asText()));
                ObjectNode albumProto = track.putObject("album");
                albumProto.put("link", album.path("link").asText());
                albumProto.put("name", album.path("name").asText());
                String cover = PreviewServer.cover(catalogue, t.path("album").asText());
                albumProto.putObject("covers").put("small_link", cover).put("standard_link", cover).put("large_link", cover).put("xlarge_link", cover);
                if (album.has("artist")) {
                    albumProto.putObject("artist").put("link", album.path("artist").path("link").asText())
                            .put("name", album.path("artist").path("name").asText());
                }
                ArrayNode artists = track.putArray("artist");
                for (JsonNode a : t.path("artists")) {
                    ObjectNode artist = catalogue.artistJson(catalogue.uri("artist", a.asText()));
                    artists.addObject().put("link", artist.path("link").asText()).put("name", artist.path("name").asText());
                }
            }
            item.putObject("track_play_state").put("is_playable", t != null);
            item.putObject("track_offline_state").put("offline", p.offline ? "yes" : "no");
            rows.add(item);
        }
        if (call.query("sort") != null) {
            rows.sort(sortOrder(call.query("sort")));
        }
        int start = call.queryInt("start", 0);
        int length = call.queryInt("length", -1);
        int end = length < 0 ? rows.size() : Math.min(rows.size(), start + length);
        ObjectNode out = Json.object();
        out.set("playlist", headerProto(p));
        ArrayNode items = out.putArray("item");
        for (int i = Math.max(0, start); i < end; i++) {
            items.add(rows.get(i));
        }
        out.put("unfiltered_length", p.rows.size());
        out.put("unranged_length", rows.size());
        out.put("loading_contents", false);
        out.put("last_modification", p.addTime);
        return out;
    }
}
