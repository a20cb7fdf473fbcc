/*
 * Stand-in for the native core's free-tier onboarding service (the backend behind the taste
 * picker and swipe screens). It serves the catalogue's artists to pick from, keeps the picks, deals
 * the picked artists' tracks as swipe cards and records when onboarding was completed.
 *   GET  hm://nft-experiments/v1/yoko/taste-onboarding/items           -> {"items":[{uri,name,image}]}
 *   POST hm://nft-experiments/v1/yoko/taste-onboarding/picks           {display_name, selected_uris} -> {"status"}
 *   GET  hm://nft-experiments/v1/yoko/taste-onboarding/tracks?artists= -> {"tracks":[{uri,name,artist,image,preview}]}
 *   GET  hm://nft-experiments/v1/yoko/taste-onboarding/track?uri=      -> one track card
 *   POST hm://nft-experiments/v1/yoko/complete-taste-onboarding        -> {"status"}
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class OnboardingCore {
    static final String BASE = "hm://nft-experiments/v1/yoko/taste-onboarding/";
    static final String COMPLETE = "hm://nft-experiments/v1/yoko/complete-taste-onboarding";

    private final Catalogue catalogue;
    private final List<String> picks = new ArrayList<String>();
    private boolean completed;

    OnboardingCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    synchronized List<String> picks() {
        return new ArrayList<String>(picks);
    }

    synchronized boolean completed() {
        return completed;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", BASE + "items", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                ObjectNode out = Json.object();
                ArrayNode items = out.putArray("items");
                for (String artist : catalogue.uris("artist")) {
                    ObjectNode item = items.addObject();
                    item.put("uri", artist);
                    item.put("name", catalogue.name(artist));
                    item.put("image", catalogue.get(artist).path("image").asText(null));
                }
                return Reply.ok(out);
            }
        });
        endpoints.add("POST", BASE + "picks", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                JsonNode body;
                try {
                    body = call.json();
                } catch (IOException e) {
                    return Reply.badRequest("unreadable picks");
                }
                List<String> selected = body == null ? new ArrayList<String>() : Json.strings(body.path("selected_uris"));
                for (String uri : selected) {
                    if (!"artist".equals(catalogue.kind(uri))) {
                        return Reply.status(400, status(400));
                    }
                }
                synchronized (OnboardingCore.this) {
                    picks.clear();
                    picks.addAll(selected);
                }
                return Reply.ok(status(200));
            }
        });
        endpoints.add("GET", BASE + "tracks", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                List<String> artists = call.hasQuery("artists") && !call.query("artists").isEmpty()
                        ? Arrays.asList(call.query("artists").split(","))
                        : picks();
                ObjectNode out = Json.object();
                ArrayNode tracks = out.putArray("tracks");
                for (String artist : artists) {
                    for (String track : catalogue.tracksOf(artist)) {
                        tracks.add(card(track));
                    }
                }
                return Reply.ok(out);
            }
        });
        endpoints.add("GET", BASE + "track", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = call.query("uri");
                if (uri == null || !"track".equals(catalogue.kind(uri))) {
                    return Reply.notFound(uri);
                }
                return Reply.ok(card(uri));
            }
        });
        endpoints.add("POST", COMPLETE, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (OnboardingCore.this) {
                    completed = true;
                }
                return Reply.ok(status(200));
            }
        });
    }

    private ObjectNode card(String track) {
        ObjectNode json = catalogue.trackJson(track);
        ObjectNode card = Json.object();
        card.put("uri", track);
        card.put("name", json.path("name").asText());
        JsonNode artists = json.path("artists");
        card.put("artist", artists.size() == 0 ? null : artists.get(0).path("name").asText());
        card.put("image", catalogue.get(track).path("image").asText(null));
        card.put("preview", catalogue.get(track).path("preview").asText(null));
        return card;
    }

    private static ObjectNode status(int status) {
        ObjectNode out = Json.object();
        out.put("status", status);
        return out;
    }
}
