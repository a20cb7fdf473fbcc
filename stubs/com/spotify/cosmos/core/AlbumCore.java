/*
 * Stand-in for the native core's album service: an album of the catalogue with its artists and its
 * tracks on one disc, as the album page and the queue's album loader read it.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class AlbumCore {

    private final Catalogue catalogue;

    AlbumCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", "hm://album/v1/album-app/album/{id}/android", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = catalogue.uri("album", call.param("id"));
                JsonNode album = catalogue.get(uri);
                if (album == null || !"album".equals(catalogue.kind(uri))) {
                    return Reply.notFound(uri);
                }
                return Reply.ok(album(uri));
            }
        });
    }

    ObjectNode album(String uri) {
        ObjectNode out = catalogue.albumJson(uri);
        ArrayNode artists = out.putArray("artists");
        artists.add(out.path("artist"));
        ArrayNode discs = out.putArray("discs");
        ObjectNode disc = discs.addObject();
        disc.put("number", 1);
        ArrayNode tracks = disc.putArray("tracks");
        for (String track : catalogue.tracksOf(uri)) {
            tracks.add(catalogue.trackJson(track));
        }
        return out;
    }
}
