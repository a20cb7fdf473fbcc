/*
 * Stand-in for the native core's artist service (the artist page's backend): the page of an artist
 * of the catalogue, built from the catalogue and the follow state each time it is asked for.
 *   GET hm://artist/v2/{id}/{device}  -> hubs page {id, title, header, body, custom}: a glue header
 *       (name, followers), the artist's pick card (artist:pinnedItemCard: their newest album), "Popular" with a row per track the artist plays on (explicit ones
 *       flagged in custom; a tap plays the artist from that track), "Albums" with a row per album (name, year), and custom.contextmenu {title, image_uri}.
 *   GET hm://artist-nft/v2/{id}/{device}  -> the free-tier page of the artist: a gravity header
 *       (name, followers) whose first child names the artist as the context to play, the play
 *       button accessory, the track cloud (the tracks' names), "Albums" with a row per album (name, year),
 *       and custom.contextmenu.
 *   GET hm://artist/v1/{id}/releases/{type}  -> {uri, prefer_render_type, releases: [{uri, name,
 *       track_count, year}]}: the artist's own albums ("albums", GRID) or the albums they appear on
 *       ("appears_on", LIST); other kinds are empty.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class ArtistCore {

    private final Catalogue catalogue;
    private final CollectionCore collection;

    ArtistCore(Catalogue catalogue, CollectionCore collection) {
        this.catalogue = catalogue;
        this.collection = collection;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", "hm://artist/v2/{id}/{device}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = catalogue.uri("artist", call.param("id"));
                if (catalogue.get(uri) == null || !"artist".equals(catalogue.kind(uri))) {
                    return Reply.notFound(uri);
                }
                return Reply.ok(page(uri));
            }
        });
        endpoints.add("GET", "hm://artist/v1/{id}/releases/{type}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = catalogue.uri("artist", call.param("id"));
                if (catalogue.get(uri) == null || !"artist".equals(catalogue.kind(uri))) {
                    return Reply.notFound(uri);
                }
                return Reply.ok(releases(uri, call.param("type")));
            }
        });
        endpoints.add("GET", "hm://artist-nft/v2/{id}/{device}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = catalogue.uri("artist", call.param("id"));
                if (catalogue.get(uri) == null || !"artist".equals(catalogue.kind(uri))) {
                    return Reply.notFound(uri);
                }
                return Reply.ok(freeTierPage(uri));
            }
        });
    }

    ObjectNode freeTierPage(String uri) {
        String name = catalogue.name(uri);
        ObjectNode page = pageWithHeader(uri, "artist-nft-view", "gravity:header");
        ObjectNode header = (ObjectNode) page.get("header");
        ObjectNode play = header.putArray("children").addObject();
        play.put("id", "artist-context");
        play.putObject("component").put("id", "gravity:header-accessory").put("category", "row");
        play.putObject("metadata").put("context_uri", uri);
        ArrayNode body = page.putArray("body");
        ObjectNode accessory = body.addObject();
        accessory.put("id", "play-button");
        accessory.putObject("component").put("id", "gravity:header-accessory").put("category", "row");
        ObjectNode cloud = body.addObject();
        cloud.put("id", "track-cloud");
        cloud.putObject("component").put("id", "gravity:trackCloud").put("category", "row");
        ArrayNode tracks = cloud.putArray("children");
        int i = 0;
        for (String track : catalogue.tracksOf(uri)) {
            ObjectNode t = tracks.addObject();
            t.put("id", "track-" + i++);
            t.putObject("component").put("id", "glue:row").put("category", "row");
            t.putObject("text").put("title", catalogue.name(track));
            t.putObject("target").put("uri", track);
        }
        ObjectNode albums = body.addObject();
        albums.put("id", "albums-header");
        albums.putObject("component").put("id", "gravity:largeSectionHeader").put("category", "header");
        albums.putObject("text").put("title", "Albums");
        albumRows(body, uri);
        page.putObject("custom").putObject("contextmenu").put("title", name).put("image_uri", "");
        return page;
    }

    /**
     * The artist's releases of one kind: "albums" (their own, shown as a grid) or "appears_on" (the
     * other artists' albums they play on, shown as a list); the catalogue has no singles or
     * compilations.
     */
    ObjectNode releases(String uri, String type) {
        java.util.List<String> albums = new java.util.ArrayList<String>();
        if ("albums".equals(type)) {
            albums = albumsOf(uri);
        } else if ("appears_on".equals(type)) {
            for (String album : catalogue.uris("album")) {
                if (albumsOf(uri).contains(album)) {
                    continue;
                }
                for (String track : catalogue.tracksOf(album)) {
                    for (JsonNode artist : catalogue.get(track).path("artists")) {
                        if (uri.equals(catalogue.uri("artist", artist.asText())) && !albums.contains(album)) {
                            albums.add(album);
                        }
                    }
                }
            }
        }
        ObjectNode out = Json.object();
        out.put("uri", uri);
        out.put("prefer_render_type", "albums".equals(type) ? "GRID" : "LIST");
        ArrayNode list = out.putArray("releases");
        for (String album : albums) {
            JsonNode a = catalogue.get(album);
            list.addObject().put("uri", album).put("name", a.path("name").asText())
                    .put("track_count", a.path("tracks").size()).put("year", a.path("year").asInt());
        }
        return out;
    }

    /** The artist's albums, as the catalogue lists them. */
    java.util.List<String> albumsOf(String uri) {
        java.util.List<String> out = new java.util.ArrayList<String>();
        for (String album : catalogue.uris("album")) {
            if (uri.equals(catalogue.uri("artist", catalogue.get(album).path("artist").asText()))) {
                out.add(album);
            }
        }
        return out;
    }

    ObjectNode page(String uri) {
        String name = catalogue.name(uri);
        ObjectNode page = pageWithHeader(uri, "artist-entity-view", "glue:header");
        ArrayNode body = page.putArray("body");
        pick(body, uri);
        section(body, "popular", "Popular");
        int i = 0;
        for (String track : catalogue.tracksOf(uri)) {
            JsonNode t = catalogue.get(track);
            ObjectNode row = body.addObject();
            row.put("id", "track-" + i++);
            row.putObject("component").put("id", "glue:row").put("category", "row");
            row.putObject("text").put("title", t.path("name").asText())
                    .put("subtitle", catalogue.name(catalogue.uri("album", t.path("album").asText())));
            // A tap plays the artist from the track (play_context, skipping to its index).
            row.putObject("target").put("uri", track).putArray("actions").add("play_context");
            ObjectNode player = row.putObject("metadata").putObject("player");
            player.putObject("context").put("uri", uri);
            player.putObject("options").putObject("skip_to").put("track_index", i - 1);
            row.putObject("custom").put("explicit", t.path("explicit").asBoolean());
        }
        section(body, "albums", "Albums");
        albumRows(body, uri);
        page.putObject("custom").putObject("contextmenu").put("title", name).put("image_uri", "");
        return page;
    }

    /** A page titled with the artist's name, with a header of the given component that counts its followers. */
    private ObjectNode pageWithHeader(String uri, String pageId, String headerComponent) {
        String name = catalogue.name(uri);
        ObjectNode page = Json.object();
        page.put("id", pageId);
        page.put("title", name);
        ObjectNode header = page.putObject("header");
        header.put("id", "artist-header");
        header.putObject("component").put("id", headerComponent).put("category", "header");
        int followers = collection.followJson(uri).path("followers").asInt();
        header.putObject("text").put("title", name).put("subtitle", followers + " followers");
        return page;
    }

    /** One row an album of the artist: its name and year, opening the album. */
    private void albumRows(ArrayNode body, String uri) {
        int i = 0;
        for (String album : albumsOf(uri)) {
            JsonNode b = catalogue.get(album);
            ObjectNode card = body.addObject();
            card.put("id", "album-" + i++);
            card.putObject("component").put("id", "glue:row").put("category", "row");
            card.putObject("text").put("title", b.path("name").asText()).put("subtitle", b.path("year").asText());
            card.putObject("target").put("uri", album);
        }
    }

    /** The artist's pick card: their newest album, picked by the artist, opening the album. */
    private void pick(ArrayNode body, String uri) {
        String newest = null;
        for (String album : albumsOf(uri)) {
            if (newest == null || catalogue.get(album).path("year").asInt() > catalogue.get(newest).path("year").asInt()) {
                newest = album;
            }
        }
        if (newest == null) {
            return;
        }
        ObjectNode card = body.addObject();
        card.put("id", "artist-pick");
        card.putObject("component").put("id", "artist:pinnedItemCard").put("category", "card");
        card.putObject("text").put("title", catalogue.name(newest)).put("subtitle", "Artist's pick")
                .put("accessory", "Posted by " + catalogue.name(uri));
        card.putObject("target").put("uri", newest);
    }

    private static void section(ArrayNode body, String id, String title) {
        ObjectNode header = body.addObject();
        header.put("id", id + "-header");
        header.putObject("component").put("id", "glue:smallHeader").put("category", "header");
        header.putObject("text").put("title", title);
    }
}
