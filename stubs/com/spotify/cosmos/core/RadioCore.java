/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core's radio: stations made from a seed (artist, album, playlist or track), the
 * saved stations, and the thumbs given to tracks. A station plays the seed's tracks, then the
 * other tracks of the seed's artists, then the genre's, leaving out thumbed-down tracks.
 * Endpoints:
 *   GET/SUB sp://radio/v1/stations -> {"saved_stations": [{title, subtitle, subtitle_uri, uri,
 *           station_uri, image_uri}], "cluster_uris": [station uris], "thumbs": {track: "up"|"down"}}
 *   POST    sp://radio/v1/stations/save    {"uri": seed or station uri}
 *   POST    sp://radio/v1/stations/remove  {"uri": seed or station uri}
 *   POST    sp://radio/v1/thumb            {"track_uri": uri, "state": "up"|"down"|"none"}
 *   GET/SUB sp://radio/v1/station/{uri}    -> one station (404 when the seed is unknown), with
 *           "saved" and the "tracks" it plays [{uri, name, artists: [{uri, name}], ...}] (trackJson)
 *   GET     hm://autoplay-enabled/query?uri=   -> {"enabled": bool}
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RadioCore {
    static final String BASE = "sp://radio/v1/";

    private final Catalogue catalogue;
    /** Saved stations by station URI, oldest first. */
    private final LinkedHashSet<String> saved = new LinkedHashSet<String>();
    private final Map<String, String> thumbs = new LinkedHashMap<String, String>();

    RadioCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    static boolean isStation(String uri) {
        return uri != null && uri.contains(":station:");
    }

    /** "x:artist:abc" -> "x:station:artist:abc"; a station URI stays as it is. */
    static String stationUri(String seed) {
        if (seed == null || isStation(seed) || seed.indexOf(':') < 0) {
            return seed;
        }
        int colon = seed.indexOf(':');
        return seed.substring(0, colon) + ":station:" + seed.substring(colon + 1);
    }

    /** "x:station:artist:abc" -> "x:artist:abc". */
    static String seedOf(String station) {
        if (!isStation(station)) {
            return station;
        }
        int at = station.indexOf(":station:");
        return station.substring(0, at) + ":" + station.substring(at + ":station:".length());
    }

    /** The tracks a station plays, in order. */
    synchronized List<String> stationTracks(String station) {
        String seed = seedOf(station);
        LinkedHashSet<String> out = new LinkedHashSet<String>(this.catalogue.tracksOf(seed));
        Set<String> artists = new LinkedHashSet<String>();
        Set<String> genres = new LinkedHashSet<String>();
        for (String track : new ArrayList<String>(out)) {
            for (JsonNode a : this.catalogue.get(track).path("artists")) {
                artists.add(this.catalogue.uri("artist", a.asText()));
            }
        }
        if ("artist".equals(this.catalogue.kind(seed))) {
            artists.add(seed);
        }
        for (String artist : artists) {
            out.addAll(this.catalogue.tracksOf(artist));
            String genre = this.catalogue.get(artist).path("genre").asText(null);
            if (genre != null) {
                genres.add(genre);
            }
        }
        for (String artist : this.catalogue.uris("artist")) {
            if (genres.contains(this.catalogue.get(artist).path("genre").asText(""))) {
                out.addAll(this.catalogue.tracksOf(artist));
            }
        }
        List<String> list = new ArrayList<String>();
        for (String track : out) {
            if (!"down".equals(this.thumbs.get(track)) && "track".equals(this.catalogue.kind(track))) {
                list.add(track);
            }
        }
        return list;
    }

    private ObjectNode stationJson(String station) {
        String seed = seedOf(station);
        String kind = this.catalogue.kind(seed);
        if (kind == null) {
            return null;
        }
        ObjectNode out = Json.object();
        out.put("title", this.catalogue.name(seed));
        String subtitleUri = null;
        String subtitle = null;
        JsonNode node = this.catalogue.get(seed);
        if (("album".equals(kind) || "track".equals(kind)) && node.path("artists").size() > 0) {
            subtitleUri = this.catalogue.uri("artist", node.path("artists").get(0).asText());
            subtitle = this.catalogue.name(subtitleUri);
        }
        out.put("subtitle", subtitle);
        out.put("subtitle_uri", subtitleUri);
        out.put("uri", station);
        out.put("station_uri", station);
        out.put("seed_uri", seed);
        out.put("image_uri", node.path("image").asText(null));
        return out;
    }

    private synchronized ObjectNode stations() {
        ObjectNode out = Json.object();
        ArrayNode list = out.putArray("saved_stations");
        List<String> newestFirst = new ArrayList<String>(this.saved);
        java.util.Collections.reverse(newestFirst);
        for (String station : newestFirst) {
            ObjectNode json = stationJson(station);
            if (json != null) {
                list.add(json);
            }
        }
        ArrayNode clusters = out.putArray("cluster_uris");
        for (String artist : this.catalogue.uris("artist")) {
            clusters.add(stationUri(artist));
        }
        ObjectNode thumbsJson = out.putObject("thumbs");
        for (Map.Entry<String, String> e : this.thumbs.entrySet()) {
            thumbsJson.put(e.getKey(), e.getValue());
        }
        return out;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", BASE + "stations", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(stations());
            }
        });
        endpoints.add("GET", BASE + "station/{uri}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String station = stationUri(call.param("uri"));
                ObjectNode json;
                synchronized (RadioCore.this) {
                    json = stationJson(station);
                    if (json != null) {
                        json.put("saved", RadioCore.this.saved.contains(station));
                        ArrayNode tracks = json.putArray("tracks");
                        for (String track : stationTracks(station)) {
                            tracks.add(RadioCore.this.catalogue.trackJson(track));
                        }
                    }
                }
                return json == null ? Reply.notFound(station) : Reply.ok(json);
            }
        });
        endpoints.add("POST", BASE + "stations/{action}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                String uri = call.json().path("uri").asText(null);
                String station = stationUri(uri);
                synchronized (RadioCore.this) {
                    if (station == null || RadioCore.this.catalogue.kind(seedOf(station)) == null) {
                        return Reply.notFound(uri);
                    }
                    if ("save".equals(call.param("action"))) {
                        RadioCore.this.saved.remove(station);
                        RadioCore.this.saved.add(station);
                    } else if ("remove".equals(call.param("action"))) {
                        if (!RadioCore.this.saved.remove(station)) {
                            return Reply.notFound(station);
                        }
                    } else {
                        return Reply.badRequest("unknown action " + call.param("action"));
                    }
                }
                return Reply.ok();
            }
        });
        endpoints.add("POST", BASE + "thumb", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                String track = body.path("track_uri").asText(null);
                String state = body.path("state").asText("none");
                if (track == null || RadioCore.this.catalogue.kind(track) == null) {
                    return Reply.notFound(track);
                }
                synchronized (RadioCore.this) {
                    if ("up".equals(state) || "down".equals(state)) {
                        RadioCore.this.thumbs.put(track, state);
                    } else if ("none".equals(state)) {
                        RadioCore.this.thumbs.remove(track);
                    } else {
                        return Reply.badRequest("unknown thumb state " + state);
                    }
                }
                return Reply.ok();
            }
        });
        endpoints.add("GET", "hm://autoplay-enabled/query", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = call.query("uri");
                ObjectNode out = Json.object();
                out.put("enabled", uri != null && !RadioCore.this.catalogue.tracksOf(uri).isEmpty());
                return Reply.ok(out);
            }
        });
    }
}
