/*
 * Stand-in for the native core's running page service: one running category per playlist of the
 * catalogue, named after the playlist, with its track count as subtitle. A category played at a
 * tempo (its link with ":tempo:N") plays the playlist's tracks.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

final class RunningCore {

    private final Catalogue catalogue;

    RunningCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", "hm://running/v1/page", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(page());
            }
        });
    }

    /** The tracks a running link at a tempo plays (its category's playlist), or null for other links. */
    List<String> tempoTracks(String uri) {
        int tempo = uri.indexOf(":tempo:");
        if (!uri.contains(":running:") || tempo < 0) {
            return null;
        }
        String category = uri.substring(uri.lastIndexOf(':', tempo - 1) + 1, tempo);
        for (String playlist : catalogue.uris("playlist")) {
            if (playlist.endsWith(":" + category)) {
                return catalogue.tracksOf(playlist);
            }
        }
        return null;
    }

    ObjectNode page() {
        ObjectNode page = Json.MAPPER.createObjectNode();
        page.put("title", "Running");
        ArrayNode items = page.putArray("items");
        for (String playlist : catalogue.uris("playlist")) {
            String id = playlist.substring(playlist.lastIndexOf(':') + 1);
            ObjectNode item = items.addObject();
            item.put("uri", catalogue.uri("running", "category:" + id));
            item.put("title", catalogue.name(playlist));
            item.put("subtitle", catalogue.tracksOf(playlist).size() + " tracks");
        }
        return page;
    }
}
