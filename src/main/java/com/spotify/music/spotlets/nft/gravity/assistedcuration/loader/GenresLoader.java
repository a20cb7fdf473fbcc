/*
 * Fetches genre clusters with a GET to the genres endpoint and turns the JSON reply into
 * GenreCluster objects, each a name plus the track URIs under it. The public mixName field is read
 * at each load call, so it must be set before load for it to reach the query string. The reply is
 * parsed inside map, where a failed status or bad JSON throws and surfaces as the Observable's
 * error.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.loader;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads the user's genre clusters (a genre name and its tracks) from the core. mixName, when set,
 * is sent along so the clusters can follow the mix's name.
 */
public class GenresLoader {

    static final String GENRES_URI = "hm://assisted-curation/v1/genres";

    /**
     * Mutable holder filled by the parser; tracks starts as an empty list, so a cluster without
     * tracks still has a non-null list.
     */
    public static final class GenreCluster {
        public String name;
        public List<GenreTrack> tracks = new ArrayList<>();
    }

    public static final class GenreTrack {
        public String uri;
    }

    final RxResolver resolver;
    final String username;
    public String mixName;
    private final ObjectMapper mapper = new ObjectMapper();

    public GenresLoader(RxResolver resolver, String username) {
        this.resolver = resolver;
        this.username = username;
    }

    public Observable<List<GenreCluster>> load() {
        Uri.Builder builder = Uri.parse(GENRES_URI).buildUpon();
        // Null and empty names are both left off the URI; for example mixName "Chill" gives
        // GENRES_URI plus "?name=Chill", with Uri.Builder encoding the value.
        if (mixName != null && !mixName.isEmpty()) {
            builder.appendQueryParameter("name", mixName);
        }
        return resolver.resolve(new Request(Request.GET, builder.build().toString()))
                .map(new Func1<Response, List<GenreCluster>>() {
                    @Override
                    public List<GenreCluster> call(Response response) {
                        if (!response.isSuccess()) {
                            throw new IllegalStateException("genres failed: " + response.getStatus());
                        }
                        try {
                            List<GenreCluster> clusters = new ArrayList<>();
                            for (JsonNode node : mapper.readTree(response.getBody()).path("clusters")) {
                                GenreCluster cluster = new GenreCluster();
                                // asText on a missing name yields an empty string, not null; the
                                // same holds for a track's uri below.
                                cluster.name = node.path("name").asText();
                                for (JsonNode track : node.path("tracks")) {
                                    GenreTrack genreTrack = new GenreTrack();
                                    genreTrack.uri = track.path("uri").asText();
                                    cluster.tracks.add(genreTrack);
                                }
                                clusters.add(cluster);
                            }
                            return clusters;
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
    }
}
