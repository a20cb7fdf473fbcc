/*
 * Stand-in for the native core's mix-curation services (recommendations, genre clusters and
 * playlist suggestions for the tracks of a mix). Answers from the catalogue; the mixes themselves
 * are playlists kept by PlaylistCore.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CurationCore {

    private static final String BASE = "hm://assisted-curation/v1/";

    private final Catalogue catalogue;

    CurationCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void register(Endpoints endpoints) {
        endpoints.add("POST", BASE + "recommendations", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                return Reply.ok(recommendations(call.json()));
            }
        });
        endpoints.add("GET", BASE + "genres", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(genres(call.query("name")));
            }
        });
        endpoints.add("POST", BASE + "playlists-for-tracks", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                return Reply.ok(playlistsFor(call.json()));
            }
        });
        registerWebApi(endpoints);
    }

    /** The web API's artist and artist top-tracks answers, from the catalogue. */
    void registerWebApi(Endpoints endpoints) {
        endpoints.add("GET", "hm://web-api/v1/artists/{id}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = catalogue.uri("artist", call.param("id"));
                if (catalogue.get(uri) == null) {
                    return Reply.notFound(uri);
                }
                // This stub's artist answer holds only uri, id and name, unlike the Spotify Web
                // API's artist object, which also carries fields such as genres, images,
                // popularity and followers.
                return Reply.ok(Json.object().put("uri", uri).put("id", call.param("id")).put("name", catalogue.name(uri)));
            }
        });
        endpoints.add("GET", "hm://web-api/v1/artists/{id}/top-tracks", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = catalogue.uri("artist", call.param("id"));
                if (catalogue.get(uri) == null) {
                    return Reply.notFound(uri);
                }
                ObjectNode out = Json.object();
                ArrayNode tracks = out.putArray("tracks");
                // Every catalogue track of the artist is listed here, with only uri and name and
                // in catalogue order, unlike the Web API's top-tracks answer, which gives at most
                // ten full track objects ranked by popularity.
                for (String track : catalogue.tracksOf(uri)) {
                    tracks.addObject().put("uri", track).put("name", catalogue.name(track));
                }
                return Reply.ok(out);
            }
        });
    }

    /** The genre of a track: that of its first artist, or "" when unknown. */
    String genreOf(String trackUri) {
        JsonNode track = catalogue.get(trackUri);
        if (track == null) {
            return "";
        }
        for (JsonNode artist : track.path("artists")) {
            JsonNode a = catalogue.get(catalogue.uri("artist", artist.asText()));
            if (a != null) {
                return a.path("genre").asText("");
            }
        }
        return "";
    }

    /**
     * Tracks not among the seeds or the excluded ones, those sharing a genre with the seeds (or
     * named by the source) first, at most count.
     */
    ObjectNode recommendations(JsonNode body) {
        int count = body.path("count").asInt(10);
        Set<String> seeds = new LinkedHashSet<String>(Json.strings(body.path("seeds")));
        Set<String> exclude = new HashSet<String>(Json.strings(body.path("exclude")));
        String source = Json.text(body, "source");
        Set<String> genres = new HashSet<String>();
        for (String seed : seeds) {
            genres.add(genreOf(seed));
        }
        List<String> first = new ArrayList<String>();
        List<String> rest = new ArrayList<String>();
        for (String track : catalogue.uris("track")) {
            if (seeds.contains(track) || exclude.contains(track)) {
                continue;
            }
            String genre = genreOf(track);
            boolean named = source != null && !genre.isEmpty() && source.toLowerCase().contains(genre);
            (genres.contains(genre) || named ? first : rest).add(track);
        }
        first.addAll(rest);
        ObjectNode out = Json.object();
        ArrayNode tracks = out.putArray("tracks");
        for (String uri : first.subList(0, Math.max(0, Math.min(count, first.size())))) {
            tracks.add(recTrack(uri));
        }
        return out;
    }

    private ObjectNode recTrack(String uri) {
        ObjectNode full = catalogue.trackJson(uri);
        ObjectNode out = Json.object();
        out.put("id", uri);
        out.put("name", full.path("name").asText());
        ArrayNode artists = out.putArray("artists");
        for (JsonNode artist : full.path("artists")) {
            artists.add(Json.object().put("name", artist.path("name").asText()));
        }
        ObjectNode album = out.putObject("album");
        album.put("name", full.path("album").path("name").asText());
        album.putNull("imageUrl");
        return out;
    }

    /** One cluster per genre of the catalogue; a genre the name mentions comes first. */
    ObjectNode genres(String name) {
        Map<String, List<String>> byGenre = new LinkedHashMap<String, List<String>>();
        for (String track : catalogue.uris("track")) {
            String genre = genreOf(track);
            if (genre.isEmpty()) {
                continue;
            }
            if (!byGenre.containsKey(genre)) {
                byGenre.put(genre, new ArrayList<String>());
            }
            byGenre.get(genre).add(track);
        }
        List<String> order = new ArrayList<String>(byGenre.keySet());
        if (name != null) {
            for (String genre : new ArrayList<String>(order)) {
                if (name.toLowerCase().contains(genre)) {
                    order.remove(genre);
                    order.add(0, genre);
                }
            }
        }
        ObjectNode out = Json.object();
        ArrayNode clusters = out.putArray("clusters");
        for (String genre : order) {
            ObjectNode cluster = clusters.addObject();
            cluster.put("name", genre);
            ArrayNode tracks = cluster.putArray("tracks");
            for (String uri : byGenre.get(genre)) {
                tracks.addObject().put("uri", uri);
            }
        }
        return out;
    }

    /**
     * The seeds for the tracks' sections: the tracks' artists, then catalogue playlists holding any
     * of the tracks, then playlists sharing their genres; at most count.
     */
    ObjectNode playlistsFor(JsonNode body) {
        List<String> tracks = Json.strings(body.path("tracks"));
        int count = body.path("count").asInt(2);
        Set<String> genres = new HashSet<String>();
        for (String track : tracks) {
            genres.add(genreOf(track));
        }
        List<String> first = new ArrayList<String>();
        List<String> second = new ArrayList<String>();
        for (String track : tracks) {
            JsonNode entry = catalogue.get(track);
            if (entry == null) {
                continue;
            }
            for (JsonNode artist : entry.path("artists")) {
                String artistUri = catalogue.uri("artist", artist.asText());
                if (!first.contains(artistUri)) {
                    first.add(artistUri);
                }
            }
        }
        for (String playlist : catalogue.uris("playlist")) {
            List<String> content = catalogue.tracksOf(playlist);
            if (!Collections.disjoint(content, tracks)) {
                first.add(playlist);
                continue;
            }
            for (String track : content) {
                if (genres.contains(genreOf(track))) {
                    second.add(playlist);
                    break;
                }
            }
        }
        first.addAll(second);
        ObjectNode out = Json.object();
        out.set("uris", Json.array(first.subList(0, Math.max(0, Math.min(count, first.size())))));
        return out;
    }
}
