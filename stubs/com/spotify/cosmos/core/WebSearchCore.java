/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The web search of tracks that the messenger content picker uses: the catalogue's tracks whose
 * name, artists or album match the query (the same word-start matching as SearchCore), in
 * catalogue order. The market is recorded with the answer; every catalogue track is available in
 * every market. Endpoint:
 *   GET sp://search/v1/tracks/{query*}?market=XX&limit=N
 *       -> {searchTerm, market, tracks: [{name, uri, album: {uri, name, images: []}, artists: [{uri, name}]}]}
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class WebSearchCore {
    static final String TRACKS = "sp://search/v1/tracks/{query*}";

    private final Catalogue catalogue;

    WebSearchCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", TRACKS, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String market = call.query("market");
                return Reply.ok(tracks(call.param("query"), market == null ? "" : market, call.queryInt("limit", 20)));
            }
        });
    }

    ObjectNode tracks(String query, String market, int limit) {
        String term = query == null ? "" : query;
        ObjectNode out = Json.object();
        out.put("searchTerm", term);
        out.put("market", market);
        ArrayNode tracks = out.putArray("tracks");
        for (String uri : catalogue.uris("track")) {
            if (tracks.size() >= limit) {
                break;
            }
            JsonNode track = catalogue.get(uri);
            String albumUri = catalogue.uri("album", track.path("album").asText());
            StringBuilder artistNames = new StringBuilder();
            ArrayNode artists = Json.array();
            for (JsonNode artist : track.path("artists")) {
                String artistUri = catalogue.uri("artist", artist.asText());
                artists.addObject().put("uri", artistUri).put("name", name(artistUri));
                artistNames.append(name(artistUri)).append(' ');
            }
            if (!SearchCore.matches(term, name(uri), artistNames.toString(), name(albumUri))) {
                continue;
            }
            ObjectNode hit = tracks.addObject();
            hit.put("name", name(uri));
            hit.put("uri", uri);
            ObjectNode album = hit.putObject("album");
            album.put("uri", albumUri);
            album.put("name", name(albumUri));
            album.putArray("images");
            hit.set("artists", artists);
        }
        return out;
    }

    private String name(String uri) {
        String name = catalogue.name(uri);
        return name == null ? "" : name;
    }
}
