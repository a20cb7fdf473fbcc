/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The core's local files: the music the device's media store knows (Android's MediaStore audio
 * table, read through the app's content resolver), as lists of tracks, albums, artists and folders,
 * each item marked with whether it is in the user's collection (CollectionCore).
 * Endpoints (GET/SUB; query: filter=a,b (all must hold: "inCollection eq false",
 * "link.isDuplicate eq false", "numTracks gt 0"), text=, sort=name [DESC], start=, length=,
 * paths=p1,p2 for folders):
 *   sp://local-files/v2/tracks   -> {items: [{link, name, isExplicit, inCollection, length, album, artists}], …}
 *   sp://local-files/v1/albums   -> {items: [{link, name, artist, inCollection, numTracks, tracks}], …}
 *   sp://local-files/v1/artists  -> {items: [{link, name, inCollection, numTracks, tracks}], …}
 *   sp://local-files/v1/folders  -> {items: [{link, name, path, inCollection, numTracks, tracks}], …}
 * Local uris: <scheme>:local:artist:album:title:seconds (parts URL-encoded), an album
 * <scheme>:local:artist:album, an artist <scheme>:local:artist.
 */
package com.spotify.cosmos.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class LocalFilesCore {
    private static final String[] PROJECTION = {
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATA,
    };

    private final Catalogue catalogue;
    private final CollectionCore collection;
    /** The app's context, whose content resolver reads the media store (set by NativeRouter). */
    volatile Context context;

    LocalFilesCore(Catalogue catalogue, CollectionCore collection) {
        this.catalogue = catalogue;
        this.collection = collection;
    }

    /** One audio file of the media store. */
    static final class LocalTrack {
        final String title;
        final String artist;
        final String album;
        final long seconds;
        final String path;
        final String uri;

        LocalTrack(String scheme, String title, String artist, String album, long seconds, String path) {
            this.title = title;
            this.artist = artist;
            this.album = album;
            this.seconds = seconds;
            this.path = path;
            this.uri = scheme + ":local:" + encode(artist) + ":" + encode(album) + ":" + encode(title) + ":" + seconds;
        }

        String albumUri(String scheme) {
            return scheme + ":local:" + encode(artist) + ":" + encode(album);
        }

        String artistUri(String scheme) {
            return scheme + ":local:" + encode(artist);
        }
    }

    static String encode(String part) {
        try {
            return URLEncoder.encode(part == null ? "" : part, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String decode(String part) {
        try {
            return URLDecoder.decode(part, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return part;
        }
    }

    /** Whether the uri is a local track's (<scheme>:local:artist:album:title:seconds). */
    static boolean isLocalTrack(String uri) {
        String[] parts = uri == null ? new String[0] : uri.split(":", -1);
        return parts.length == 6 && "local".equals(parts[1]);
    }

    /** A local track as the collection lists it, read from its uri alone. */
    static ObjectNode trackJson(String uri) {
        String[] parts = uri.split(":", -1);
        String scheme = parts[0];
        ObjectNode out = Json.object();
        out.put("link", uri);
        out.put("uri", uri);
        out.put("name", decode(parts[4]));
        long seconds = 0;
        try {
            seconds = Long.parseLong(parts[5]);
        } catch (NumberFormatException ignored) {
            // no length
        }
        out.put("length", seconds);
        out.put("isExplicit", false);
        out.put("isLocal", true);
        out.put("playable", true);
        out.put("isAvailable", true);
        ObjectNode album = out.putObject("album");
        album.put("link", scheme + ":local:" + parts[2] + ":" + parts[3]);
        album.put("name", decode(parts[3]));
        ObjectNode artist = Json.object();
        artist.put("link", scheme + ":local:" + parts[2]);
        artist.put("name", decode(parts[2]));
        out.putArray("artists").add(artist);
        return out;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", "sp://local-files/v2/tracks", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(answer(call, "tracks"));
            }
        });
        endpoints.add("GET", "sp://local-files/v1/{kind}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String kind = call.param("kind");
                if (!Arrays.asList("tracks", "albums", "artists", "folders").contains(kind)) {
                    return Reply.notFound(kind);
                }
                return Reply.ok(answer(call, kind));
            }
        });
    }

    /** The audio files of the media store, in its order; none when there is no context or store. */
    List<LocalTrack> scan() {
        List<LocalTrack> out = new ArrayList<LocalTrack>();
        Context ctx = context;
        if (ctx == null) {
            return out;
        }
        Cursor cursor;
        try {
            cursor = ctx.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, null);
        } catch (RuntimeException e) {
            return out;
        }
        if (cursor == null) {
            return out;
        }
        try {
            while (cursor.moveToNext()) {
                String title = string(cursor, MediaStore.Audio.Media.TITLE);
                String path = string(cursor, MediaStore.Audio.Media.DATA);
                if (title == null || title.isEmpty()) {
                    title = path == null ? "" : new File(path).getName();
                }
                String artist = string(cursor, MediaStore.Audio.Media.ARTIST);
                String album = string(cursor, MediaStore.Audio.Media.ALBUM);
                int durationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                long ms = durationIndex < 0 || cursor.isNull(durationIndex) ? 0 : cursor.getLong(durationIndex);
                out.add(new LocalTrack(catalogue.scheme, title, artist == null ? "" : artist, album == null ? "" : album, ms / 1000, path));
            }
        } finally {
            cursor.close();
        }
        return out;
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** A group of tracks (album, artist or folder) as it is listed. */
    private static final class Group {
        final String link;
        final String name;
        final String path;
        final String artist;
        final String artistLink;
        final List<LocalTrack> tracks = new ArrayList<LocalTrack>();

        Group(String link, String name, String path, String artist, String artistLink) {
            this.link = link;
            this.name = name;
            this.path = path;
            this.artist = artist;
            this.artistLink = artistLink;
        }
    }

    private ObjectNode answer(Call call, String kind) {
        List<String> filters = new ArrayList<String>();
        if (call.query("filter") != null) {
            for (String f : call.query("filter").split(",")) {
                filters.add(f.trim());
            }
        }
        List<LocalTrack> tracks = new ArrayList<LocalTrack>();
        Set<String> seen = new LinkedHashSet<String>();
        boolean dropDuplicates = filters.contains("link.isDuplicate eq false");
        List<String> paths = new ArrayList<String>();
        if (call.query("paths") != null && !call.query("paths").isEmpty()) {
            paths.addAll(Arrays.asList(call.query("paths").split(",")));
        }
        for (LocalTrack track : scan()) {
            if (dropDuplicates && !seen.add(track.uri)) {
                continue;
            }
            if (!paths.isEmpty() && !inPaths(track.path, paths)) {
                continue;
            }
            tracks.add(track);
        }
        List<ObjectNode> items = new ArrayList<ObjectNode>();
        if ("tracks".equals(kind)) {
            for (LocalTrack track : tracks) {
                items.add(trackItem(track));
            }
        } else {
            for (Group group : group(kind, tracks)) {
                items.add(groupItem(kind, group));
            }
        }
        int unfiltered = items.size();
        String text = call.query("text");
        List<ObjectNode> kept = new ArrayList<ObjectNode>();
        for (ObjectNode item : items) {
            if (matches(item, filters) && matchesText(item, text)) {
                kept.add(item);
            }
        }
        sort(kept, call.query("sort"));
        ObjectNode out = Json.object();
        ArrayNode array = out.putArray("items");
        int start = Math.max(0, call.queryInt("start", 0));
        int length = call.queryInt("length", -1);
        int end = length < 0 ? kept.size() : Math.min(kept.size(), start + length);
        for (int i = start; i < end; i++) {
            array.add(kept.get(i));
        }
        out.put("unfilteredLength", unfiltered);
        out.put("unrangedLength", kept.size());
        out.put("loadingContents", false);
        return out;
    }

    private static boolean inPaths(String path, List<String> paths) {
        if (path == null) {
            return false;
        }
        for (String p : paths) {
            String root = p.endsWith("/") ? p : p + "/";
            if (path.startsWith(root)) {
                return true;
            }
        }
        return false;
    }

    private List<Group> group(String kind, List<LocalTrack> tracks) {
        Map<String, Group> groups = new LinkedHashMap<String, Group>();
        String scheme = catalogue.scheme;
        for (LocalTrack track : tracks) {
            String key;
            Group group;
            if ("albums".equals(kind)) {
                key = track.albumUri(scheme);
                group = groups.get(key);
                if (group == null) {
                    group = new Group(key, track.album, null, track.artist, track.artistUri(scheme));
                }
            } else if ("artists".equals(kind)) {
                key = track.artistUri(scheme);
                group = groups.get(key);
                if (group == null) {
                    group = new Group(key, track.artist, null, null, null);
                }
            } else {
                String dir = track.path == null ? "" : new File(track.path).getParent();
                key = dir == null ? "" : dir;
                group = groups.get(key);
                if (group == null) {
                    group = new Group(scheme + ":local-folder:" + encode(key), new File(key).getName(), key, null, null);
                }
            }
            group.tracks.add(track);
            groups.put(key, group);
        }
        return new ArrayList<Group>(groups.values());
    }

    private ObjectNode trackItem(LocalTrack track) {
        ObjectNode item = trackJson(track.uri);
        item.put("inCollection", collection.contains(track.uri));
        item.put("path", track.path);
        return item;
    }

    private ObjectNode groupItem(String kind, Group group) {
        ObjectNode item = Json.object();
        item.put("link", group.link);
        item.put("name", group.name);
        if (group.path != null) {
            item.put("path", group.path);
        }
        if (group.artist != null) {
            ObjectNode artist = item.putObject("artist");
            artist.put("link", group.artistLink);
            artist.put("name", group.artist);
        }
        ArrayNode tracks = item.putArray("tracks");
        boolean all = true;
        for (LocalTrack track : group.tracks) {
            ObjectNode t = trackItem(track);
            all &= t.path("inCollection").asBoolean();
            tracks.add(t);
        }
        item.put("inCollection", all && !group.tracks.isEmpty());
        item.put("numTracks", group.tracks.size());
        return item;
    }

    private static boolean matches(ObjectNode item, List<String> filters) {
        for (String filter : filters) {
            String[] f = filter.split(" ");
            if (f.length != 3 || "link.isDuplicate".equals(f[0])) {
                continue;
            }
            if ("inCollection".equals(f[0]) && "eq".equals(f[1])) {
                if (item.path("inCollection").asBoolean() != Boolean.parseBoolean(f[2])) {
                    return false;
                }
            } else if ("numTracks".equals(f[0]) && "gt".equals(f[1]) && item.has("numTracks")) {
                if (item.path("numTracks").asInt() <= Integer.parseInt(f[2])) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean matchesText(ObjectNode item, String text) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        String needle = text.trim().toLowerCase(Locale.ROOT);
        StringBuilder hay = new StringBuilder(item.path("name").asText());
        hay.append('\n').append(item.path("album").path("name").asText());
        hay.append('\n').append(item.path("artist").path("name").asText());
        for (com.fasterxml.jackson.databind.JsonNode a : item.path("artists")) {
            hay.append('\n').append(a.path("name").asText());
        }
        return hay.toString().toLowerCase(Locale.ROOT).contains(needle);
    }

    private static void sort(List<ObjectNode> items, String sort) {
        final boolean descending = sort != null && sort.toUpperCase(Locale.ROOT).endsWith("DESC");
        Collections.sort(items, new Comparator<ObjectNode>() {
            @Override
            public int compare(ObjectNode a, ObjectNode b) {
                int c = a.path("name").asText().compareToIgnoreCase(b.path("name").asText());
                return descending ? -c : c;
            }
        });
    }

    static Uri mediaUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }
}
