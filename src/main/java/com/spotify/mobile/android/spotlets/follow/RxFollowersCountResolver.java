/*
 * Turns each entity uri into a GET request on the follow endpoint through the shared RxResolver
 * and maps the response body to a Count. For a list of uris, it zips the per-uri streams into one
 * Counts whose order matches the input. A failed status or an unreadable body becomes an
 * IllegalStateException in the stream rather than a value.
 */
package com.spotify.mobile.android.spotlets.follow;

import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

import unnamed.JsonParcels;

/**
 * Reads the followers and following counts of entities from the core's follow endpoint
 * (sp://follow/v1/{uri}).
 */
public final class RxFollowersCountResolver {
    private final RxResolver resolver;

    public RxFollowersCountResolver(RxResolver resolver) {
        this.resolver = resolver;
    }

    /** The counts of one entity. */
    public Observable<RxFollowersCountResolver$Count> resolveCount(final String uri) {
        // Uri.encode percent-escapes the whole entity uri, colons included, so it stays one path
        // segment after the prefix.
        return resolver.resolve(new Request(Request.GET, "sp://follow/v1/" + Uri.encode(uri)))
                .map(new Func1<Response, RxFollowersCountResolver$Count>() {
                    @Override
                    public RxFollowersCountResolver$Count call(Response response) {
                        if (!response.isSuccess()) {
                            throw new IllegalStateException("Follow counts of " + uri + " answered " + response.getStatus());
                        }
                        try {
                            JsonNode json = JsonParcels.mapper().readTree(response.getBody());
                            // path() yields a missing node for an absent field, and asInt() then
                            // gives 0, so a body without either field reads as zero rather than
                            // failing.
                            return new RxFollowersCountResolver$Count(uri, json.path("followers").asInt(), json.path("followingCount").asInt());
                        } catch (java.io.IOException e) {
                            throw new IllegalStateException("Follow counts of " + uri + " unreadable", e);
                        }
                    }
                });
    }

    /** The counts of the entities, in their order, once all are read. */
    public Observable<RxFollowersCountResolver$Counts> resolveCounts(List<String> uris) {
        List<Observable<RxFollowersCountResolver$Count>> each = new ArrayList<Observable<RxFollowersCountResolver$Count>>();
        for (String uri : uris) {
            each.add(resolveCount(uri));
        }
        // zip pairs the i-th emission of every stream, so counts[i] belongs to uris.get(i), and an
        // error from any single uri fails the combined stream.
        return Observable.zip(each, new FuncN<RxFollowersCountResolver$Counts>() {
            @Override
            public RxFollowersCountResolver$Counts call(Object... values) {
                RxFollowersCountResolver$Count[] counts = new RxFollowersCountResolver$Count[values.length];
                for (int i = 0; i < values.length; i++) {
                    counts[i] = (RxFollowersCountResolver$Count) values[i];
                }
                return new RxFollowersCountResolver$Counts(counts);
            }
        });
    }
}
