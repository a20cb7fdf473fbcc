/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The invented catalogue the in-process core serves: artists, albums, tracks, playlists (with the
 * rootlist's folders), shows and episodes, the user's starting collection and follows. Read from
 * catalogue.json (on the class path, else stubs/catalogue.json under the working directory).
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads catalogue.json from the class path, or else from stubs/catalogue.json under the working
 * directory, and indexes every artist, album, track, playlist, show and episode under a URI built
 * from a scheme (ViewUri.SCHEME without its colons), the kind and the id; playlists instead get
 * user:owner:playlist:id, with the user's own name as the owner when none is given. Each episode
 * is indexed as a deep copy carrying its show's id. The two maps keep insertion order, so
 * uris(kind) lists entities in catalogue order: artists, then albums, tracks and playlists, then
 * each show followed by its episodes. The other cores look entities up by URI (null when unknown),
 * expand a context into track URIs with tracksOf, and render entities as JSON.
 */
public final class Catalogue {

    final String scheme;
    final String username;
    final String displayName;
    final JsonNode root;
    /** Every entity by URI: artists, albums, tracks, playlists, folders, shows, episodes. */
    final Map<String, JsonNode> byUri = new LinkedHashMap<String, JsonNode>();
    final Map<String, String> kindOf = new LinkedHashMap<String, String>();

    Catalogue(JsonNode root) {
        this.root = root;
        this.scheme = com.spotify.music.libs.viewuri.ViewUri.SCHEME.replace(":", "");
        this.username = root.path("user").path("username").asText("listener");
        this.displayName = root.path("user").path("display_name").asText(username);
        index("artists", "artist");
        index("albums", "album");
        index("tracks", "track");
        for (JsonNode playlist : root.path("playlists")) {
            put(playlistUri(playlist.path("owner").asText(username), playlist.path("id").asText()), "playlist", playlist);
        }
        for (JsonNode show : root.path("shows")) {
            put(uri("show", show.path("id").asText()), "show", show);
            for (JsonNode episode : show.path("episodes")) {
                ObjectNode e = ((ObjectNode) episode).deepCopy();
                e.put("show", show.path("id").asText());
                put(uri("episode", episode.path("id").asText()), "episode", e);
            }
        }
    }

    public static Catalogue load() {
        try {
            InputStream in = Catalogue.class.getResourceAsStream("/catalogue.json");
            if (in == null) {
                File file = new File("stubs/catalogue.json");
                if (!file.exists()) {
                    throw new IllegalStateException("catalogue.json is neither on the class path nor at " + file.getAbsolutePath());
                }
                in = new FileInputStream(file);
            }
            try {
                return new Catalogue(Json.MAPPER.readTree(in));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read catalogue.json", e);
        }
    }

    private void index(String list, String kind) {
        for (JsonNode node : root.path(list)) {
            put(uri(kind, node.path("id").asText()), kind, node);
        }
    }

    private void put(String uri, String kind, JsonNode node) {
        byUri.put(uri, node);
        kindOf.put(uri, kind);
    }

    public String uri(String kind, String id) {
        return scheme + ":" + kind + ":" + id;
    }

    public String playlistUri(String owner, String id) {
        return scheme + ":user:" + owner + ":playlist:" + id;
    }

    public String folderUri(String id) {
        return scheme + ":user:" + username + ":folder:" + id;
    }

    /** The user's display name. */
    public String displayName() {
        return displayName;
    }

    public String userUri() {
        return scheme + ":user:" + username;
    }

    /** The chart blocks: [{id, name, playlists: [ids of the block's chart playlists]}]. */
    public JsonNode charts() {
        return root.path("charts");
    }

    public String kind(String uri) {
        return kindOf.get(uri);
    }

    public JsonNode get(String uri) {
        return byUri.get(uri);
    }

    /** The URIs of entities of one kind, in catalogue order. */
    public List<String> uris(String kind) {
        List<String> out = new ArrayList<String>();
        for (Map.Entry<String, String> e : kindOf.entrySet()) {
            if (kind.equals(e.getValue())) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    public String name(String uri) {
        JsonNode node = byUri.get(uri);
        return node == null ? null : node.path("name").asText(null);
    }

    /** The tracks (or episodes) an album, playlist, artist or show plays, as URIs. */
    public List<String> tracksOf(String contextUri) {
        List<String> out = new ArrayList<String>();
        String kind = kind(contextUri);
        JsonNode node = get(contextUri);
        if (kind == null) {
            return out;
        }
        if ("track".equals(kind) || "episode".equals(kind)) {
            out.add(contextUri);
        } else if ("album".equals(kind) || "playlist".equals(kind)) {
            for (JsonNode id : node.path("tracks")) {
                out.add(uri("track", id.asText()));
            }
        } else if ("artist".equals(kind)) {
            String id = node.path("id").asText();
            for (String track : uris("track")) {
                for (JsonNode a : get(track).path("artists")) {
                    if (a.asText().equals(id)) {
                        out.add(track);
                        break;
                    }
                }
            }
        } else if ("show".equals(kind)) {
            for (JsonNode e : node.path("episodes")) {
                out.add(uri("episode", e.path("id").asText()));
            }
        }
        return out;
    }

    public ObjectNode artistJson(String uri) {
        JsonNode a = get(uri);
        ObjectNode out = Json.object();
        out.put("link", uri);
        out.put("uri", uri);
        out.put("name", a == null ? null : a.path("name").asText());
        out.put("followers", a == null ? 0 : a.path("followers").asInt());
        return out;
    }

    public ObjectNode albumJson(String uri) {
        JsonNode b = get(uri);
        ObjectNode out = Json.object();
        out.put("link", uri);
        out.put("uri", uri);
        if (b != null) {
            out.put("name", b.path("name").asText());
            out.put("year", b.path("year").asInt());
            out.put("numTracks", b.path("tracks").size());
            out.set("artist", artistJson(uri("artist", b.path("artist").asText())));
        }
        return out;
    }

    public ObjectNode trackJson(String uri) {
        JsonNode t = get(uri);
        ObjectNode out = Json.object();
        out.put("link", uri);
        out.put("uri", uri);
        if (t == null) {
            return out;
        }
        if ("episode".equals(kind(uri))) {
            out.put("name", t.path("name").asText());
            out.put("length", t.path("duration_ms").asLong() / 1000);
            out.put("isEpisode", true);
            out.put("showUri", uri("show", t.path("show").asText()));
            return out;
        }
        out.put("name", t.path("name").asText());
        out.put("length", t.path("duration_ms").asLong() / 1000);
        out.put("isExplicit", t.path("explicit").asBoolean());
        out.put("trackNumber", t.path("number").asInt());
        out.put("playable", true);
        out.put("isAvailable", true);
        out.put("previewId", t.path("id").asText());
        out.set("album", albumJson(uri("album", t.path("album").asText())));
        ArrayNode artists = out.putArray("artists");
        for (JsonNode a : t.path("artists")) {
            artists.add(artistJson(uri("artist", a.asText())));
        }
        return out;
    }

    /** A track as the player reports it: URI and string metadata. */
    public ObjectNode playerTrack(String uri) {
        ObjectNode out = Json.object();
        out.put("uri", uri);
        ObjectNode metadata = out.putObject("metadata");
        JsonNode t = get(uri);
        if (t == null) {
            return out;
        }
        metadata.put("title", t.path("name").asText());
        metadata.put("duration", String.valueOf(t.path("duration_ms").asLong()));
        if ("episode".equals(kind(uri))) {
            String show = uri("show", t.path("show").asText());
            metadata.put("media.type", "audio");
            metadata.put("album_title", name(show));
            metadata.put("album_uri", show);
            metadata.put("artist_name", get(show).path("publisher").asText());
            out.put("album_uri", show);
            return out;
        }
        String album = uri("album", t.path("album").asText());
        metadata.put("album_title", name(album));
        metadata.put("album_uri", album);
        // The album's cover, as a real core hands it to the head units and the media session.
        metadata.put("image_large_url", PreviewServer.cover(this, t.path("album").asText()));
        // A track with a video plays it (the video player reads video_url).
        metadata.put("media.type", t.has("video_url") ? "video" : "audio");
        if (t.has("video_url")) {
            metadata.put("video_url", t.path("video_url").asText());
        }
        metadata.put("is_explicit", String.valueOf(t.path("explicit").asBoolean()));
        metadata.put("has_lyrics", String.valueOf(root.path("lyrics").has(t.path("id").asText())));
        int i = 0;
        for (JsonNode a : t.path("artists")) {
            String artist = uri("artist", a.asText());
            String suffix = i == 0 ? "" : ":" + i;
            metadata.put("artist_name" + suffix, name(artist));
            metadata.put("artist_uri" + suffix, artist);
            if (i == 0) {
                out.put("artist_uri", artist);
            }
            i++;
        }
        out.put("album_uri", album);
        return out;
    }

    public ObjectNode showJson(String uri) {
        JsonNode s = get(uri);
        ObjectNode out = Json.object();
        out.put("link", uri);
        out.put("uri", uri);
        if (s != null) {
            out.put("name", s.path("name").asText());
            out.put("publisher", s.path("publisher").asText());
            out.put("description", s.path("description").asText());
            out.put("numEpisodes", s.path("episodes").size());
        }
        return out;
    }

    /** Any entity as JSON, by its kind. */
    public ObjectNode entityJson(String uri) {
        String kind = kind(uri);
        if ("track".equals(kind) || "episode".equals(kind)) {
            return trackJson(uri);
        } else if ("album".equals(kind)) {
            return albumJson(uri);
        } else if ("artist".equals(kind)) {
            return artistJson(uri);
        } else if ("show".equals(kind)) {
            return showJson(uri);
        }
        ObjectNode out = Json.object();
        out.put("link", uri);
        out.put("uri", uri);
        out.put("name", name(uri));
        return out;
    }
}
