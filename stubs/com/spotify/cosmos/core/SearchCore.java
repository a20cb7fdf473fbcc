/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core's search, browse and search-history backend over the catalogue. Matching:
 * the query is split into words and an entity matches when every word is the start of a word of
 * its name or of its artist's name (case and accents ignored). Endpoints:
 *   GET     hm://searchview/v1/search/{query*}[?drilldown=artists|albums|tracks|playlists|shows&limit=]
 *           -> hubs page {id, title, body: [section header + rows], custom: {searchTerm, includeLocal}}
 *   GET     sp://search/v1/offline/{query*}   -> {searchTerm, tracks: {hits: [{name, uri, album, artists}]}}
 *           (tracks of the playlists made available offline)
 *   GET/SUB sp://search/v1/history            -> {items: [{query, uri, name}]} (most recent first, at most 50)
 *   POST    sp://search/v1/history            {query, uri, name}  (adds or moves an entry to the front)
 *   DELETE  sp://search/v1/history            (clears all)
 *   DELETE  sp://search/v1/history/{uri*}     (drops one entry)
 *   GET     hm://vanilla/v1/views/hub2/browse-search-page   -> hubs page: one card per genre
 *   GET     hm://vanilla/v1/views/hub2/{page}               -> hubs page of a genre: its artists and albums
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class SearchCore {
    private static final String HISTORY = "sp://search/v1/history";
    private static final int MAX_HISTORY = 50;
    private static final String[] KINDS = {"artist", "album", "track", "playlist", "show"};

    private final Catalogue catalogue;
    private final PlaylistCore playlists;
    /** Entries of the search history, most recent first: {query, uri, name}. */
    private final LinkedList<ObjectNode> history = new LinkedList<ObjectNode>();

    SearchCore(Catalogue catalogue, PlaylistCore playlists) {
        this.catalogue = catalogue;
        this.playlists = playlists;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", "hm://searchview/v1/search/{query*}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(searchPage(call.param("query"), call.query("drilldown"), call.queryInt("limit", 50)));
            }
        });
        endpoints.add("GET", "sp://search/v1/offline/{query*}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(offline(call.param("query")));
            }
        });
        endpoints.add("GET", HISTORY, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(historyJson());
            }
        });
        endpoints.add("POST", HISTORY, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                String query = body.path("query").asText("");
                String uri = body.path("uri").asText("");
                if (query.trim().isEmpty() && uri.isEmpty()) {
                    return Reply.badRequest("a history entry needs a query or a uri");
                }
                ObjectNode entry = Json.object();
                entry.put("query", query);
                entry.put("uri", uri);
                entry.put("name", body.path("name").asText(uri.isEmpty() ? query : catalogueName(uri, query)));
                synchronized (SearchCore.this) {
                    removeEntry(uri.isEmpty() ? query : uri);
                    history.addFirst(entry);
                    while (history.size() > MAX_HISTORY) {
                        history.removeLast();
                    }
                }
                return Reply.ok();
            }
        });
        endpoints.add("DELETE", HISTORY, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (SearchCore.this) {
                    history.clear();
                }
                return Reply.ok();
            }
        });
        endpoints.add("DELETE", HISTORY + "/{uri*}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (SearchCore.this) {
                    if (!removeEntry(call.param("uri"))) {
                        return Reply.notFound(call.param("uri"));
                    }
                }
                return Reply.ok();
            }
        });
        endpoints.add("GET", "hm://vanilla/v1/views/hub2/{page}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String page = call.param("page");
                if ("browse-search-page".equals(page)) {
                    return Reply.ok(browsePage());
                }
                ObjectNode genrePage = genrePage(page);
                return genrePage == null ? Reply.notFound(page) : Reply.ok(genrePage);
            }
        });
    }

    /** Removes the entry whose uri (or, for a plain query, whose query) is key. */
    private boolean removeEntry(String key) {
        for (java.util.Iterator<ObjectNode> it = history.iterator(); it.hasNext(); ) {
            ObjectNode entry = it.next();
            String uri = entry.path("uri").asText("");
            if (key.equals(uri) || (uri.isEmpty() && key.equals(entry.path("query").asText()))) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    private synchronized ObjectNode historyJson() {
        ObjectNode out = Json.object();
        ArrayNode items = out.putArray("items");
        for (ObjectNode entry : history) {
            items.add(entry.deepCopy());
        }
        return out;
    }

    private String catalogueName(String uri, String fallback) {
        String name = catalogue.name(uri);
        return name == null ? fallback : name;
    }

    /** Lower case without accents, for matching. */
    static String fold(String text) {
        String decomposed = Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    static List<String> words(String text) {
        List<String> out = new ArrayList<String>();
        for (String word : fold(text).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                out.add(word);
            }
        }
        return out;
    }

    /** Whether every word of the query starts a word of one of the texts. */
    static boolean matches(String query, String... texts) {
        List<String> wanted = words(query);
        if (wanted.isEmpty()) {
            return false;
        }
        Set<String> have = new LinkedHashSet<String>();
        for (String text : texts) {
            have.addAll(words(text));
        }
        for (String word : wanted) {
            boolean found = false;
            for (String candidate : have) {
                if (candidate.startsWith(word)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** The name of the entity's artist (albums and tracks), owner (playlists) or "". */
    private String artistName(String uri) {
        JsonNode node = catalogue.get(uri);
        String kind = catalogue.kind(uri);
        if ("album".equals(kind)) {
            return nameOrEmpty(catalogue.uri("artist", node.path("artist").asText()));
        }
        if ("track".equals(kind)) {
            StringBuilder names = new StringBuilder();
            for (JsonNode artist : node.path("artists")) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(nameOrEmpty(catalogue.uri("artist", artist.asText())));
            }
            return names.toString();
        }
        if ("playlist".equals(kind)) {
            return node.path("owner").asText(catalogue.username);
        }
        return "";
    }

    private String nameOrEmpty(String uri) {
        String name = catalogue.name(uri);
        return name == null ? "" : name;
    }

    private List<String> matching(String kind, String query) {
        List<String> out = new ArrayList<String>();
        for (String uri : catalogue.uris(kind)) {
            if (matches(query, nameOrEmpty(uri), artistName(uri))) {
                out.add(uri);
            }
        }
        return out;
    }

    private ObjectNode searchPage(String query, String drilldown, int limit) {
        String term = query == null ? "" : query;
        ObjectNode page = Json.object();
        page.put("id", "search-results");
        page.put("title", term);
        ArrayNode body = page.putArray("body");
        for (String kind : KINDS) {
            if (drilldown != null && !drilldown.isEmpty() && !drilldown.equals(kind + "s")) {
                continue;
            }
            List<String> hits = matching(kind, term);
            if (hits.isEmpty()) {
                continue;
            }
            ObjectNode header = body.addObject();
            header.put("id", "section-" + kind + "s");
            component(header, "glue:sectionHeader", "header");
            header.putObject("text").put("title", capitalized(kind + "s"));
            int shown = 0;
            for (String uri : hits) {
                if (shown++ >= limit) {
                    break;
                }
                ObjectNode row = body.addObject();
                row.put("id", "search-" + kind + "-" + shown);
                component(row, "glue:row", "row");
                ObjectNode text = row.putObject("text");
                text.put("title", nameOrEmpty(uri));
                String by = artistName(uri);
                text.put("subtitle", by.isEmpty() ? capitalized(kind) : capitalized(kind) + " \u2022 " + by);
                row.putObject("target").put("uri", uri);
                row.putObject("metadata").put("uri", uri);
                row.putObject("custom").put("section_id", kind + "s");
            }
        }
        ObjectNode custom = page.putObject("custom");
        custom.put("searchTerm", term);
        custom.put("includeLocal", false);
        custom.put("pageIdentifier", "search");
        return page;
    }

    private ObjectNode offline(String query) {
        String term = query == null ? "" : query;
        ObjectNode out = Json.object();
        out.put("searchTerm", term);
        ArrayNode hits = out.putObject("tracks").putArray("hits");
        Set<String> offlineTracks = new LinkedHashSet<String>();
        for (String playlist : playlists.offlinePlaylists()) {
            offlineTracks.addAll(catalogue.tracksOf(playlist));
        }
        for (String uri : offlineTracks) {
            JsonNode track = catalogue.get(uri);
            if (track == null || !"track".equals(catalogue.kind(uri))) {
                continue;
            }
            String album = catalogue.uri("album", track.path("album").asText());
            if (!matches(term, nameOrEmpty(uri), artistName(uri), nameOrEmpty(album))) {
                continue;
            }
            ObjectNode hit = hits.addObject();
            hit.put("name", nameOrEmpty(uri));
            hit.put("uri", uri);
            ObjectNode albumJson = hit.putObject("album");
            albumJson.put("name", nameOrEmpty(album));
            albumJson.put("uri", album);
            ArrayNode artists = hit.putArray("artists");
            for (JsonNode artist : track.path("artists")) {
                String artistUri = catalogue.uri("artist", artist.asText());
                artists.addObject().put("name", nameOrEmpty(artistUri)).put("uri", artistUri);
            }
        }
        return out;
    }

    private List<String> genres() {
        Set<String> out = new LinkedHashSet<String>();
        for (String artist : catalogue.uris("artist")) {
            String genre = catalogue.get(artist).path("genre").asText("");
            if (!genre.isEmpty()) {
                out.add(genre);
            }
        }
        return new ArrayList<String>(out);
    }

    private ObjectNode browsePage() {
        ObjectNode page = Json.object();
        page.put("id", "browse-search-page");
        ArrayNode body = page.putArray("body");
        for (String genre : genres()) {
            ObjectNode card = body.addObject();
            card.put("id", "genre-" + genre);
            component(card, "glue:card", "card");
            card.putObject("text").put("title", capitalized(genre));
            card.putObject("target").put("uri", catalogue.scheme + ":find:genre-" + genre);
        }
        return page;
    }

    private ObjectNode genrePage(String page) {
        if (page == null || !page.startsWith("genre-") || !genres().contains(page.substring(6))) {
            return null;
        }
        String genre = page.substring(6);
        ObjectNode out = Json.object();
        out.put("id", page);
        out.put("title", capitalized(genre));
        ArrayNode body = out.putArray("body");
        for (String artist : catalogue.uris("artist")) {
            if (!genre.equals(catalogue.get(artist).path("genre").asText())) {
                continue;
            }
            addRow(body, artist, "Artist");
            String artistId = catalogue.get(artist).path("id").asText();
            for (String album : catalogue.uris("album")) {
                if (artistId.equals(catalogue.get(album).path("artist").asText())) {
                    addRow(body, album, "Album \u2022 " + nameOrEmpty(artist));
                }
            }
        }
        return out;
    }

    private void addRow(ArrayNode body, String uri, String subtitle) {
        ObjectNode row = body.addObject();
        row.put("id", uri);
        component(row, "glue:row", "row");
        row.putObject("text").put("title", nameOrEmpty(uri)).put("subtitle", subtitle);
        row.putObject("target").put("uri", uri);
    }

    private static void component(ObjectNode node, String id, String category) {
        node.putObject("component").put("id", id).put("category", category);
    }

    private static String capitalized(String word) {
        return word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1);
    }
}
