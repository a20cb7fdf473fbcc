/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The chart views service: the charts overview and the chart blocks, built from the catalogue's
 * "charts" section each time they are asked for. A block (id, name, playlists: ids of catalogue
 * playlists) groups chart playlists; a chart playlist opens on its chart page (the format-list
 * chart link of the playlist). Endpoints:
 *   GET hm://chartview/v2/overview/{platform}
 *       -> porcelain page: "Featured charts" (the first chart of every block), then "All charts"
 *          (one cell per block, linking to the block)
 *   GET hm://chartview/v2/charts/{block}/{platform}
 *       -> porcelain page: one cell per chart of the block (404 for a block the catalogue lacks)
 * Pages are {"title", "pageIdentifier", "spaces": [{"id", "space": {"views": {"id", "items"}}}]};
 * items are headers {item: "header", id, title} and cells {item: "cell", id, texts: [name,
 * subtitle], link: {uri, targetTitle}, uri}. A chart's subtitle names its number one song and
 * how many songs it has.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

final class ChartsCore {
    static final String BASE = "hm://chartview/v2/";

    private final Catalogue catalogue;

    ChartsCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", BASE + "overview/{platform}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(overview());
            }
        });
        endpoints.add("GET", BASE + "charts/{block}/{platform}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                JsonNode block = block(call.params.get("block"));
                if (block == null) {
                    return Reply.notFound("chart block " + call.params.get("block"));
                }
                ObjectNode page = page(block.path("name").asText(), "charts-" + block.path("id").asText());
                ArrayNode items = items(page);
                header(items, block.path("id").asText(), block.path("name").asText());
                for (String chart : charts(block)) {
                    chartCell(items, chart);
                }
                return Reply.ok(page);
            }
        });
    }

    private ObjectNode overview() {
        ObjectNode page = page("Charts", "charts-overview");
        ArrayNode items = items(page);
        header(items, "featured", "Featured charts");
        for (JsonNode block : catalogue.charts()) {
            List<String> charts = charts(block);
            if (!charts.isEmpty()) {
                chartCell(items, charts.get(0));
            }
        }
        header(items, "all", "All charts");
        for (JsonNode block : catalogue.charts()) {
            int count = charts(block).size();
            String name = block.path("name").asText();
            cell(items, "block:" + block.path("id").asText(), name, count + (count == 1 ? " chart" : " charts"),
                    blockLink(block.path("id").asText()), name, null);
        }
        return page;
    }

    /** The block of the catalogue with the id, or null. */
    private JsonNode block(String id) {
        for (JsonNode block : catalogue.charts()) {
            if (block.path("id").asText().equals(id)) {
                return block;
            }
        }
        return null;
    }

    /** The URIs of the block's chart playlists that the catalogue has, in the block's order. */
    List<String> charts(JsonNode block) {
        List<String> out = new ArrayList<String>();
        for (JsonNode id : block.path("playlists")) {
            for (String playlist : catalogue.uris("playlist")) {
                if (catalogue.get(playlist).path("id").asText().equals(id.asText())) {
                    out.add(playlist);
                }
            }
        }
        return out;
    }

    String blockLink(String blockId) {
        return catalogue.scheme + ":app:chart:" + blockId;
    }

    String chartLink(String playlist) {
        return catalogue.scheme + ":internal:format_list_chart:" + playlist;
    }

    private void chartCell(ArrayNode items, String playlist) {
        List<String> tracks = catalogue.tracksOf(playlist);
        String subtitle = tracks.size() + (tracks.size() == 1 ? " song" : " songs");
        if (!tracks.isEmpty()) {
            subtitle = "1. " + catalogue.name(tracks.get(0)) + " \u2022 " + subtitle;
        }
        String name = catalogue.name(playlist);
        cell(items, "chart:" + playlist, name, subtitle, chartLink(playlist), name, playlist);
    }

    private static ObjectNode page(String title, String pageIdentifier) {
        ObjectNode page = Json.object();
        page.put("title", title);
        page.put("pageIdentifier", pageIdentifier);
        ObjectNode tab = page.putArray("spaces").addObject();
        tab.put("id", pageIdentifier);
        ObjectNode views = tab.putObject("space").putObject("views");
        views.put("id", pageIdentifier);
        views.putArray("items");
        return page;
    }

    private static ArrayNode items(ObjectNode page) {
        return (ArrayNode) page.path("spaces").path(0).path("space").path("views").path("items");
    }

    private static void header(ArrayNode items, String id, String title) {
        ObjectNode header = items.addObject();
        header.put("item", "header");
        header.put("id", "header:" + id);
        header.put("title", title);
    }

    private static void cell(ArrayNode items, String id, String title, String subtitle, String link, String targetTitle,
            String uri) {
        ObjectNode cell = items.addObject();
        cell.put("item", "cell");
        cell.put("id", id);
        ArrayNode texts = cell.putArray("texts");
        texts.addObject().put("text", title);
        texts.addObject().put("text", subtitle).put("font", "SECONDARY");
        cell.putObject("link").put("uri", link).put("targetTitle", targetTitle);
        if (uri != null) {
            cell.put("uri", uri);
        }
    }
}
