/*
 * Asks the assisted-curation endpoint, through the RxResolver, for playlist URIs that match a list
 * of track URIs. loadGenreSeeds builds a JSON body from the tracks, the optional name and the
 * count, POSTs it, and maps the single response into a plain list read from the reply's "uris"
 * array. A body that cannot be serialised comes back as an error Observable. A failed status or
 * unreadable reply throws inside map, and RxJava delivers that as onError.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.loader;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import unnamed.ServiceLocator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import unnamed.GenreSeedsSource;

/**
 * Looks up playlists that go with a set of tracks (and the mix's custom name, if any): at most
 * count playlist URIs.
 */
public class AssistedCurationPlaylistsLoader implements GenreSeedsSource {

    static final String PLAYLISTS_URI = "hm://assisted-curation/v1/playlists-for-tracks";

    private final ObjectMapper mapper;
    private final RxResolver resolver;

    public AssistedCurationPlaylistsLoader(ObjectMapper mapper) {
        // Takes the resolver from the service locator; the two-argument constructor lets callers
        // pass their own.
        this(mapper, ServiceLocator.get(RxResolver.class));
    }

    public AssistedCurationPlaylistsLoader(ObjectMapper mapper, RxResolver resolver) {
        // A null mapper is replaced with a fresh ObjectMapper, so mapper is never null afterwards.
        this.mapper = mapper != null ? mapper : new ObjectMapper();
        this.resolver = resolver;
    }

    @Override
    public Observable<List<String>> loadGenreSeeds(List<String> trackUris, String name, int count) {
        ObjectNode body = mapper.createObjectNode();
        ArrayNode tracks = body.putArray("tracks");
        for (String uri : trackUris) {
            tracks.add(uri);
        }
        // When name is null the key is left out entirely rather than sent as JSON null.
        if (name != null) {
            body.put("name", name);
        }
        body.put("count", count);
        byte[] payload;
        try {
            payload = mapper.writeValueAsBytes(body);
        } catch (IOException e) {
            return Observable.error(e);
        }
        return resolver.resolve(new Request(Request.POST, PLAYLISTS_URI, Collections.<String, String>emptyMap(), payload))
                .map(new Func1<Response, List<String>>() {
                    @Override
                    public List<String> call(Response response) {
                        if (!response.isSuccess()) {
                            throw new IllegalStateException("playlists lookup failed: " + response.getStatus());
                        }
                        try {
                            List<String> uris = new ArrayList<>();
                            // path gives a missing node when "uris" is absent, and that iterates
                            // as empty, so such a reply yields an empty list rather than an
                            // exception.
                            for (JsonNode uri : mapper.readTree(response.getBody()).path("uris")) {
                                uris.add(uri.asText());
                            }
                            return uris;
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
    }
}
