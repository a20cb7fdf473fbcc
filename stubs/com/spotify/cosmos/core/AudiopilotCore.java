/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The audiopilot hub of driving mode: the playlists a driver can start with one tap.
 * Endpoints:
 *   GET hm://vanilla/v1/views/hub2/audiopilot?limit=N -> hubs page, one card per catalogue
 *       playlist (at most N): text.title/subtitle, target.uri,
 *       metadata.owner/track_count
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class AudiopilotCore {
    private final Catalogue catalogue;

    AudiopilotCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", "hm://vanilla/v1/views/hub2/audiopilot", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(page(call.queryInt("limit", 20)));
            }
        });
    }

    ObjectNode page(int limit) {
        ObjectNode out = Json.object();
        out.put("id", "audiopilot");
        ArrayNode body = out.putArray("body");
        for (String uri : catalogue.uris("playlist")) {
            if (body.size() >= limit) {
                break;
            }
            JsonNode playlist = catalogue.get(uri);
            ObjectNode card = body.addObject();
            card.put("id", uri);
            card.putObject("component").put("id", "glue:card").put("category", "card");
            card.putObject("text").put("title", playlist.path("name").asText(""))
                    .put("subtitle", playlist.path("description").asText(""));
            card.putObject("target").put("uri", uri);
            card.putObject("metadata").put("owner", playlist.path("owner").asText(""))
                    .put("track_count", playlist.path("tracks").size());
        }
        return out;
    }
}
