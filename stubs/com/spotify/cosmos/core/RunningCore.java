/*
 * Stand-in for the native core's running page service: one running category per playlist of the
 * catalogue, named after the playlist, with its track count as subtitle.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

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
