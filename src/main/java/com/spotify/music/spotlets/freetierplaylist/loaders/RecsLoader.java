/*
 * Fetches the track URIs the core recommends for a playlist. load builds a GET request to the
 * playlist-extender endpoint with the playlist URI appended, the typed resolver decodes the reply
 * into RecsResponse, and the observable maps it to its list of URIs.
 */
package com.spotify.music.spotlets.freetierplaylist.loaders;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import unnamed.ObjectMapperFactory;

/**
 * Loads the tracks the core recommends for a playlist (sp://playlist-extender/v1/{playlist}),
 * as track URIs.
 */
public final class RecsLoader {
    /** The core's answer: the recommended tracks' URIs. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class RecsResponse {
        public final List<String> recommendedTracks;

        @JsonCreator
        public RecsResponse(@JsonProperty("recommendedTracks") List<String> recommendedTracks) {
            // A reply without "recommendedTracks", or with it null, gives an empty list, so load
            // never emits null. Other keys in the reply are ignored.
            this.recommendedTracks = recommendedTracks == null ? Collections.<String>emptyList() : recommendedTracks;
        }
    }

    private final RxTypedResolver<RecsResponse> resolver;

    public RecsLoader(RxTypedResolver<RecsResponse> resolver, ObjectMapperFactory mapperFactory) {
        this.resolver = resolver;
    }

    public Observable<List<String>> load(String playlistUri) {
        return resolver.resolve(new Request(Request.GET, "sp://playlist-extender/v1/" + playlistUri))
                .map(new Func1<RecsResponse, List<String>>() {
                    @Override
                    public List<String> call(RecsResponse response) {
                        return response.recommendedTracks;
                    }
                });
    }
}
