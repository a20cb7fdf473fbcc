/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core's shows and episodes (catalogue.json "shows": name, publisher,
 * description, consumption_order, media_type, and episodes with duration_ms and published
 * seconds). Collection state is the collection's (CollectionCore); play state is what the player
 * (PlayerCore) has played of each episode: the seconds left of the episode last heard, whether it
 * was heard to its end, and the show's latest played episode. Answers are the show messages
 * (com.spotify.mobile.android.spotlets.show.proto) field by field as JSON, in either format.
 * Endpoints:
 *   GET/SUB sp://core-show/unstable/decorate?uris=a,b[&format=]  -> {"show": [{link, show_metadata,
 *       show_collection_state, show_play_state}], "episode": [{link, episode_metadata,
 *       episode_offline_state, episode_play_state, episode_collection_state}]}; URIs the
 *       catalogue does not know are left out
 *   GET/SUB sp://core-show/unstable/show/{showUri}[?sort=number DESC,publishDate,name]  -> the same
 *       message with the one show and all its episodes in the sort order asked for (number =
 *       the episode's place in the show); 404 for an unknown show
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShowCore {
    static final String BASE = "sp://core-show/unstable/";

    private final Catalogue catalogue;
    private final CollectionCore collection;
    private final PlayerCore player;
    /** Seconds left of each episode the player has played (0: heard to the end). */
    private final Map<String, Integer> secondsLeft = new HashMap<String, Integer>();
    /** The latest episode played of each show. */
    private final Map<String, String> latestPlayed = new HashMap<String, String>();

    ShowCore(Catalogue catalogue, CollectionCore collection, PlayerCore player) {
        this.catalogue = catalogue;
        this.collection = collection;
        this.player = player;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", BASE + "decorate", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uris = call.query("uris");
                List<String> list = new ArrayList<String>();
                if (uris != null) {
                    for (String uri : uris.split(",")) {
                        if (!uri.isEmpty()) {
                            list.add(uri);
                        }
                    }
                }
                return Reply.ok(decorate(list));
            }
        });
        endpoints.add("GET", BASE + "show/{uri}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = call.param("uri");
                if (!"show".equals(catalogue.kind(uri))) {
                    return Reply.notFound(uri);
                }
                return Reply.ok(show(uri, call.query("sort")));
            }
        });
    }

    private synchronized ObjectNode decorate(List<String> uris) {
        notePlayback();
        ObjectNode out = Json.object();
        ArrayNode shows = out.putArray("show");
        ArrayNode episodes = out.putArray("episode");
        for (String uri : uris) {
            String kind = catalogue.kind(uri);
            if ("show".equals(kind)) {
                shows.add(showItem(uri));
            } else if ("episode".equals(kind)) {
                episodes.add(episodeItem(uri));
            }
        }
        return out;
    }

    private synchronized ObjectNode show(String showUri, String sort) {
        notePlayback();
        ObjectNode out = Json.object();
        out.putArray("show").add(showItem(showUri));
        List<String> episodes = episodesOf(showUri);
        Collections.sort(episodes, comparator(showUri, sort));
        ArrayNode items = out.putArray("episode");
        for (String episode : episodes) {
            items.add(episodeItem(episode));
        }
        return out;
    }

    /** Records how far the player has got in the episode it plays now. */
    private void notePlayback() {
        String uri = player.currentUri();
        if (uri == null || !"episode".equals(catalogue.kind(uri))) {
            return;
        }
        long lengthMs = catalogue.get(uri).path("duration_ms").asLong();
        long leftMs = Math.max(0, lengthMs - player.currentPositionMs());
        secondsLeft.put(uri, (int) (leftMs / 1000));
        latestPlayed.put(showOf(uri), uri);
    }

    private List<String> episodesOf(String showUri) {
        List<String> out = new ArrayList<String>();
        JsonNode show = catalogue.get(showUri);
        for (JsonNode e : show.path("episodes")) {
            out.add(catalogue.uri("episode", e.path("id").asText()));
        }
        return out;
    }

    private String showOf(String episodeUri) {
        return catalogue.uri("show", catalogue.get(episodeUri).path("show").asText());
    }

    /** The episode's place in its show, from 1. */
    private int number(String episodeUri) {
        return episodesOf(showOf(episodeUri)).indexOf(episodeUri) + 1;
    }

    /** Orders episodes by the keys of a sort string ("key[ DESC],key2[ DESC]"); none: show order. */
    private Comparator<String> comparator(String showUri, String sort) {
        final List<String[]> keys = new ArrayList<String[]>();
        if (sort != null) {
            for (String part : sort.split(",")) {
                String[] words = part.trim().split("\\s+");
                if (words[0].isEmpty()) {
                    continue;
                }
                keys.add(new String[] {words[0], words.length > 1 && "DESC".equalsIgnoreCase(words[1]) ? "DESC" : "ASC"});
            }
        }
        return new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                for (String[] key : keys) {
                    int c;
                    if ("number".equals(key[0])) {
                        c = Integer.compare(number(a), number(b));
                    } else if ("publishDate".equals(key[0])) {
                        c = Long.compare(published(a), published(b));
                    } else if ("name".equals(key[0])) {
                        c = catalogue.name(a).compareToIgnoreCase(catalogue.name(b));
                    } else {
                        continue;
                    }
                    if (c != 0) {
                        return "DESC".equals(key[1]) ? -c : c;
                    }
                }
                return Integer.compare(number(a), number(b));
            }
        };
    }

    private long published(String episodeUri) {
        return catalogue.get(episodeUri).path("published").asLong();
    }

    private ObjectNode showItem(String showUri) {
        JsonNode s = catalogue.get(showUri);
        ObjectNode item = Json.object();
        item.put("link", showUri);
        ObjectNode metadata = item.putObject("show_metadata");
        metadata.put("link", showUri);
        metadata.put("name", s.path("name").asText());
        metadata.put("publisher", s.path("publisher").asText());
        metadata.put("description", s.path("description").asText());
        metadata.put("consumption_order", s.path("consumption_order").asText("episodic"));
        metadata.put("media_type_enum", mediaType(s));
        metadata.put("is_explicit", false);
        metadata.put("num_episodes", s.path("episodes").size());
        item.putObject("show_collection_state").put("is_in_collection", collection.contains(showUri));
        ObjectNode playState = item.putObject("show_play_state");
        if (latestPlayed.containsKey(showUri)) {
            playState.put("latest_played_episode_link", latestPlayed.get(showUri));
        }
        return item;
    }

    private ObjectNode episodeItem(String episodeUri) {
        JsonNode e = catalogue.get(episodeUri);
        String showUri = showOf(episodeUri);
        JsonNode s = catalogue.get(showUri);
        ObjectNode item = Json.object();
        item.put("link", episodeUri);
        ObjectNode metadata = item.putObject("episode_metadata");
        metadata.put("link", episodeUri);
        metadata.put("name", e.path("name").asText());
        metadata.put("available", true);
        metadata.put("length", (int) (e.path("duration_ms").asLong() / 1000));
        metadata.put("publish_date", e.path("published").asLong());
        metadata.put("media_type_enum", mediaType(s));
        metadata.put("backgroundable", true);
        ObjectNode show = metadata.putObject("show");
        show.put("link", showUri);
        show.put("name", s.path("name").asText());
        show.put("publisher", s.path("publisher").asText());
        ObjectNode offline = item.putObject("episode_offline_state");
        offline.put("offline_state", "no");
        offline.put("sync_progress", 0);
        ObjectNode playState = item.putObject("episode_play_state");
        playState.put("is_playable", true);
        Integer left = secondsLeft.get(episodeUri);
        if (left != null) {
            playState.put("time_left", left);
        }
        playState.put("is_played", left != null && left == 0);
        ObjectNode collectionState = item.putObject("episode_collection_state");
        collectionState.put("is_in_collection", collection.contains(episodeUri));
        collectionState.put("is_new", left == null);
        return item;
    }

    /** The show's media type as the core numbers it (audio 0, video 1, mixed 2). */
    private static int mediaType(JsonNode show) {
        String type = show.path("media_type").asText("audio").toUpperCase(Locale.US);
        return "VIDEO".equals(type) ? 1 : "MIXED".equals(type) ? 2 : 0;
    }
}
