/*
 * Requests recommended tracks with a POST to the recommendations endpoint and maps the JSON reply
 * into plain Track objects with their artists and album. load builds the body from count, the
 * optional source, and the seed and exclude URIs. loadRecommendations is a thin wrapper that
 * treats an empty query as no source. parse does the mapping and throws on a failed status or
 * unreadable JSON, which reaches subscribers as the Observable's error. A body that cannot be
 * serialised returns an error Observable directly.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.loader;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads track recommendations for a mix from the core: up to count tracks for the given source
 * (or name), seeded by the seed track URIs and leaving out the excluded URIs.
 */
public class RecsLoader {

    static final String RECOMMENDATIONS_URI = "hm://assisted-curation/v1/recommendations";

    /** A recommended track; id is the track URI. */
    public static final class Track {
        public String id;
        public String name;
        /**
         * Starts empty, so a track with no artists in the reply keeps a non-null list; album stays
         * null when the reply has none.
         */
        public List<Item> artists = new ArrayList<>();
        public Item album;
    }

    /** An artist or album of a recommended track. */
    public static final class Item {
        public String name;
        public String imageUrl;
    }

    final RxResolver resolver;
    final ObjectMapper mapper;

    public RecsLoader(RxResolver resolver, ObjectMapper mapper) {
        this.resolver = resolver;
        // A null mapper is replaced, so load and parse can always use it.
        this.mapper = mapper != null ? mapper : new ObjectMapper();
    }

    public Observable<List<Track>> load(int count, String source, Collection<String> seeds, Collection<String> exclude) {
        ObjectNode body = mapper.createObjectNode();
        body.put("count", count);
        // Without a source the "source" key is left out rather than sent as JSON null.
        if (source != null) {
            body.put("source", source);
        }
        // seeds and exclude are always written, as empty arrays when the collections are empty; a
        // null collection throws here.
        ArrayNode seedArray = body.putArray("seeds");
        for (String seed : seeds) {
            seedArray.add(seed);
        }
        ArrayNode excludeArray = body.putArray("exclude");
        for (String uri : exclude) {
            excludeArray.add(uri);
        }
        byte[] payload;
        try {
            payload = mapper.writeValueAsBytes(body);
        } catch (IOException e) {
            return Observable.error(e);
        }
        return resolver.resolve(new Request(Request.POST, RECOMMENDATIONS_URI, Collections.<String, String>emptyMap(), payload))
                .map(new Func1<Response, List<Track>>() {
                    @Override
                    public List<Track> call(Response response) {
                        return parse(response);
                    }
                });
    }

    /** Recommendations for a mix called query (may be empty). */
    public Observable<List<Track>> loadRecommendations(int count, String query, Collection<String> seeds, Collection<String> exclude) {
        // Null and "" both become a null source; for example query "" sends no source key, while
        // query "Chill" sends source "Chill".
        return load(count, query == null || query.isEmpty() ? null : query, seeds, exclude);
    }

    List<Track> parse(Response response) {
        if (!response.isSuccess()) {
            throw new IllegalStateException("recommendations failed: " + response.getStatus());
        }
        try {
            JsonNode root = mapper.readTree(response.getBody());
            List<Track> tracks = new ArrayList<>();
            for (JsonNode node : root.path("tracks")) {
                Track track = new Track();
                // A missing id or name becomes "" through asText on a missing node.
                track.id = node.path("id").asText();
                track.name = node.path("name").asText();
                for (JsonNode artist : node.path("artists")) {
                    track.artists.add(item(artist));
                }
                if (node.hasNonNull("album")) {
                    track.album = item(node.get("album"));
                }
                tracks.add(track);
            }
            return tracks;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Item item(JsonNode node) {
        Item item = new Item();
        item.name = node.path("name").asText();
        // imageUrl is null when absent or JSON null, while a missing name becomes "".
        item.imageUrl = node.hasNonNull("imageUrl") ? node.get("imageUrl").asText() : null;
        return item;
    }
}
