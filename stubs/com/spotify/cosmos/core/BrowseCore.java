/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The browse pages of the hub views service, built from the catalogue each time they are asked for.
 * Endpoints (query parameters are accepted and ignored):
 *   GET hm://vanilla/v1/views/hub2/browse        -> hubs page "Browse": the newest albums and a
 *       row to all new releases, one card per genre of the catalogue's artists (target: the genre's
 *       link), one card per podcast show
 *   GET hm://vanilla/v1/views/hub2/new-releases  -> hubs page: one row per album, newest first
 *   GET hm://vanilla/v1/views/hub2/podcasts      -> hubs page: one row per audio show
 *   GET hm://vanilla/v1/views/hub2/videos        -> hubs page: one row per video show
 * The genre pages (hub2/genre-{genre}) are SearchCore's; its hub2/{page} pattern catches every
 * page, so NativeRouter registers this service before it.
 * Pages are {id, title, header, body: [{id, component: {id, category}, text: {title, subtitle},
 * target: {uri}}]}.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class BrowseCore {
    static final String PAGES = "hm://vanilla/v1/views/hub2/";
    /** How many of the newest albums the overview shows. */
    static final int NEWEST = 3;

    private final Catalogue catalogue;

    BrowseCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", PAGES + "browse", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(overview());
            }
        });
        endpoints.add("GET", PAGES + "new-releases", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                ObjectNode page = page("new-releases", "New releases");
                for (String album : albumsNewestFirst()) {
                    row(page, album, albumSubtitle(album));
                }
                return Reply.ok(page);
            }
        });
        endpoints.add("GET", PAGES + "podcasts", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(shows("podcasts", "Podcasts", "audio"));
            }
        });
        endpoints.add("GET", PAGES + "videos", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(shows("videos", "Videos", "video"));
            }
        });
    }

    private ObjectNode overview() {
        ObjectNode page = page("browse", "Browse");
        sectionHeader(page, "new-releases", "New releases");
        List<String> albums = albumsNewestFirst();
        for (String album : albums.subList(0, Math.min(NEWEST, albums.size()))) {
            card(page, album, catalogue.name(album), albumSubtitle(album), album);
        }
        ObjectNode all = item(page, "all-new-releases", "glue:row", "row");
        all.putObject("text").put("title", "All new releases");
        all.putObject("target").put("uri", catalogue.scheme + ":app:browse:new_releases");
        sectionHeader(page, "genres", "Genres & moods");
        for (String genre : genres()) {
            card(page, "genre-" + genre, capitalized(genre), null, catalogue.scheme + ":genre:" + genre);
        }
        sectionHeader(page, "podcasts", "Podcasts");
        for (String show : catalogue.uris("show")) {
            if ("audio".equals(catalogue.get(show).path("media_type").asText("audio"))) {
                card(page, show, catalogue.name(show), catalogue.get(show).path("publisher").asText(""), show);
            }
        }
        return page;
    }

    private ObjectNode shows(String id, String title, String mediaType) {
        ObjectNode page = page(id, title);
        for (String show : catalogue.uris("show")) {
            JsonNode node = catalogue.get(show);
            if (mediaType.equals(node.path("media_type").asText("audio"))) {
                row(page, show, node.path("publisher").asText(""));
            }
        }
        return page;
    }

    /** The genres of the catalogue's artists, in catalogue order. */
    Set<String> genres() {
        Set<String> genres = new LinkedHashSet<String>();
        for (String artist : catalogue.uris("artist")) {
            String genre = catalogue.get(artist).path("genre").asText("");
            if (!genre.isEmpty()) {
                genres.add(genre);
            }
        }
        return genres;
    }

    /** The albums by year, newest first (catalogue order within a year). */
    List<String> albumsNewestFirst() {
        List<String> albums = new ArrayList<String>(catalogue.uris("album"));
        Collections.sort(albums, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Integer.compare(catalogue.get(b).path("year").asInt(0), catalogue.get(a).path("year").asInt(0));
            }
        });
        return albums;
    }

    private String albumSubtitle(String album) {
        JsonNode node = catalogue.get(album);
        String artist = catalogue.name(catalogue.uri("artist", node.path("artist").asText()));
        int year = node.path("year").asInt(0);
        return (artist == null ? "Album" : artist) + (year > 0 ? " \u2022 " + year : "");
    }

    private static ObjectNode page(String id, String title) {
        ObjectNode page = Json.object();
        page.put("id", id);
        page.put("title", title);
        ObjectNode header = page.putObject("header");
        header.put("id", id + "-header");
        header.putObject("component").put("id", "glue:header").put("category", "header");
        header.putObject("text").put("title", title);
        page.putArray("body");
        return page;
    }

    private static ObjectNode item(ObjectNode page, String id, String componentId, String category) {
        ObjectNode item = ((ArrayNode) page.get("body")).addObject();
        item.put("id", id);
        item.putObject("component").put("id", componentId).put("category", category);
        return item;
    }

    private static void sectionHeader(ObjectNode page, String id, String title) {
        item(page, "section-" + id, "glue:sectionHeader", "header").putObject("text").put("title", title);
    }

    private static void card(ObjectNode page, String id, String title, String subtitle, String target) {
        ObjectNode card = item(page, id, "glue:card", "card");
        ObjectNode text = card.putObject("text").put("title", title);
        if (subtitle != null) {
            text.put("subtitle", subtitle);
        }
        card.putObject("target").put("uri", target);
    }

    private void row(ObjectNode page, String uri, String subtitle) {
        ObjectNode row = item(page, uri, "glue:row", "row");
        row.putObject("text").put("title", catalogue.name(uri)).put("subtitle", subtitle);
        row.putObject("target").put("uri", uri);
    }

    private static String capitalized(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
