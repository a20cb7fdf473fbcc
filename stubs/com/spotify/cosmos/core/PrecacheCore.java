/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core's precached playlists: editorial playlists (those the user does not own)
 * that the core downloads ahead for offline use when asked to sync on a fixed line, and the list
 * of everything kept offline.
 * Endpoints:
 *   GET     sp://nft/v1/offline/resources            -> {"playlists": [cached playlist…]}
 *   GET     sp://nft/v1/offline/resources?uri=U      -> the cached playlist U (404 if not a candidate)
 *   POST    sp://nft/v1/offline/resources/sync       -> downloads the candidates; {"playlists": […]}
 *   GET/SUB sp://offline/v1/resources                -> {"resources": [{"uri", "offlineAvailability"}]}
 * A cached playlist: uri, title, ownerName, subtitle, owner, image, onDemand, availability
 * ("no" until synced, then "yes"), description and tracks [{uri, title, artistName, albumName}].
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class PrecacheCore {
    private final Catalogue catalogue;
    private final PlaylistCore playlists;
    private final Set<String> synced = new LinkedHashSet<String>();

    PrecacheCore(Catalogue catalogue, PlaylistCore playlists) {
        this.catalogue = catalogue;
        this.playlists = playlists;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", "sp://nft/v1/offline/resources", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = call.query("uri");
                if (uri == null) {
                    return Reply.ok(all());
                }
                return candidates().contains(uri) ? Reply.ok(cachedPlaylist(uri)) : Reply.notFound(uri);
            }
        });
        endpoints.add("POST", "sp://nft/v1/offline/resources/sync", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (PrecacheCore.this) {
                    synced.addAll(candidates());
                }
                return Reply.ok(all());
            }
        });
        endpoints.add("GET", "sp://offline/v1/resources", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                ObjectNode out = Json.object();
                ArrayNode resources = out.putArray("resources");
                Set<String> offline = new LinkedHashSet<String>(playlists.offlinePlaylists());
                synchronized (PrecacheCore.this) {
                    offline.addAll(synced);
                }
                for (String uri : offline) {
                    resources.addObject().put("uri", uri).put("offlineAvailability", "yes");
                }
                return Reply.ok(out);
            }
        });
    }

    /** The playlists the core may precache: the catalogue's playlists the user does not own. */
    private Set<String> candidates() {
        Set<String> out = new LinkedHashSet<String>();
        for (String uri : catalogue.uris("playlist")) {
            JsonNode node = catalogue.get(uri);
            if (!catalogue.username.equals(node.path("owner").asText(catalogue.username))) {
                out.add(uri);
            }
        }
        return out;
    }

    private ObjectNode all() {
        ObjectNode out = Json.object();
        ArrayNode array = out.putArray("playlists");
        for (String uri : candidates()) {
            array.add(cachedPlaylist(uri));
        }
        return out;
    }

    private synchronized ObjectNode cachedPlaylist(String uri) {
        JsonNode node = catalogue.get(uri);
        String owner = node.path("owner").asText(catalogue.username);
        List<String> tracks = playlists.trackUris(uri);
        ObjectNode out = Json.object();
        out.put("uri", uri);
        out.put("title", node.path("name").asText());
        out.put("ownerName", owner);
        out.put("owner", catalogue.scheme + ":user:" + owner);
        out.put("subtitle", (tracks == null ? 0 : tracks.size()) + " songs");
        out.put("description", node.path("description").asText(""));
        out.put("onDemand", true);
        out.put("availability", synced.contains(uri) ? "yes" : "no");
        ArrayNode array = out.putArray("tracks");
        if (tracks != null) {
            for (String trackUri : tracks) {
                JsonNode t = catalogue.get(trackUri);
                ObjectNode track = array.addObject();
                track.put("uri", trackUri);
                track.put("title", t == null ? "" : t.path("name").asText());
                if (t != null) {
                    String album = catalogue.uri("album", t.path("album").asText());
                    track.put("albumName", catalogue.name(album));
                    JsonNode artists = t.path("artists");
                    if (artists.size() > 0) {
                        track.put("artistName", catalogue.name(catalogue.uri("artist", artists.get(0).asText())));
                    }
                }
            }
        }
        return out;
    }
}
