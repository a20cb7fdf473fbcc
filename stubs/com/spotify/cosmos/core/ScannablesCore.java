/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The scannables backend: every catalogue entity gets a scannable id (the number its scannable
 * code is drawn from) the first time it is asked for; the same entity keeps its id.
 * Endpoints:
 *   GET hm://scannables/v1/id/{uri*} -> {"uri", "id": non-negative decimal string}; 404 when the
 *       uri names no catalogue entity
 *   GET hm://scannables/v1/uri/{id} -> {"uri", "id"}; 404 for an id never handed out
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

final class ScannablesCore {
    static final String BASE = "hm://scannables/v1/";
    /** Ids are non-negative and below this bound. */
    static final long ID_LIMIT = 1L << 62;

    private final Catalogue catalogue;
    private final Map<String, Long> idsByUri = new LinkedHashMap<String, Long>();
    private final Map<Long, String> urisById = new LinkedHashMap<Long, String>();
    private final Random random = new Random(0x5ca77ab1e5L);

    ScannablesCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    synchronized Long idOf(String uri) {
        if (catalogue.get(uri) == null) {
            return null;
        }
        Long id = idsByUri.get(uri);
        if (id == null) {
            do {
                id = (random.nextLong() & Long.MAX_VALUE) % ID_LIMIT;
            } while (urisById.containsKey(id));
            idsByUri.put(uri, id);
            urisById.put(id, uri);
        }
        return id;
    }

    synchronized String uriOf(long id) {
        return urisById.get(id);
    }

    private static ObjectNode json(String uri, long id) {
        ObjectNode out = Json.object();
        out.put("uri", uri);
        out.put("id", Long.toString(id));
        return out;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", BASE + "id/{uri*}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = call.param("uri");
                Long id = idOf(uri);
                return id == null ? Reply.notFound("entity " + uri) : Reply.ok(json(uri, id));
            }
        });
        endpoints.add("GET", BASE + "uri/{id}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                long id;
                try {
                    id = Long.parseLong(call.param("id"));
                } catch (NumberFormatException e) {
                    return Reply.badRequest("id must be a number");
                }
                String uri = uriOf(id);
                return uri == null ? Reply.notFound("scannable " + id) : Reply.ok(json(uri, id));
            }
        });
    }
}
