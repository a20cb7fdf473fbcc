/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core's player: a context of tracks, the current position in it, a queue that
 * plays before the rest of the context, play/pause/seek state, shuffle and repeat options.
 * Endpoints: GET/SUB sp://player/v2/main (state; ?prev_tracks_limit=&next_tracks_limit=),
 * POST sp://player/v2/main/{play,pause,resume,stop,skip_next,skip_prev,seek_to,
 * set_shuffling_context,set_repeating_context,set_repeating_track,update},
 * GET/SUB sp://player/v2/main/queue, POST sp://player/v2/main/queue/add,
 * POST sp://player/v2/main/queue/remove {"uids": [...]} (drops queued tracks),
 * POST sp://player/v2/main/queue/move {"uid": uid, "to": index} (reorders the queued tracks).
 * A refused action answers 403 with {"reasons": [...]}.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class PlayerCore {
    static final String BASE = "sp://player/v2/main";
    private static final long SEEK_BACK_THRESHOLD_MS = 3000;

    private final Catalogue catalogue;
    private final PlaylistCore playlists;
    private final CollectionCore collection;

    private String contextUri;
    /** Told of every context the player starts (the recently-played history). */
    RecentlyPlayedCore recentlyPlayed;
    /** Gives the tracks of radio stations. */
    RadioCore radio;
    /** Gives the tracks of running categories at a tempo. */
    RunningCore running;
    private String contextUrl;
    private Map<String, String> contextMetadata = new LinkedHashMap<String, String>();
    private JsonNode playOrigin;
    private final List<ObjectNode> tracks = new ArrayList<ObjectNode>();
    private final List<Integer> order = new ArrayList<Integer>();
    private int index = -1;
    private ObjectNode queuedCurrent;
    private final List<ObjectNode> queue = new ArrayList<ObjectNode>();
    private boolean playing;
    private boolean paused;
    private long positionAsOf;
    private long timestamp = System.currentTimeMillis();
    private boolean shuffling;
    private boolean repeatingContext;
    private boolean repeatingTrack;
    private final Set<String> suppressions = new LinkedHashSet<String>();
    private String playbackId;
    private int revision;
    private int uidCounter;

    PlayerCore(Catalogue catalogue, PlaylistCore playlists, CollectionCore collection) {
        this.catalogue = catalogue;
        this.playlists = playlists;
        this.collection = collection;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", BASE, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(state(call.queryInt("prev_tracks_limit", -1), call.queryInt("next_tracks_limit", -1)));
            }
        });
        endpoints.add("GET", BASE + "/queue", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(queueJson());
            }
        });
        endpoints.add("POST", BASE + "/queue/add", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                return addToQueue(call.json().path("tracks"));
            }
        });
        endpoints.add("POST", BASE + "/queue/remove", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                return removeFromQueue(call.json().path("uids"));
            }
        });
        endpoints.add("POST", BASE + "/queue/move", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                return moveInQueue(body.path("uid").asText(null), body.path("to").asInt(-1));
            }
        });
        endpoints.add("POST", BASE + "/{action}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                return action(call.param("action"), call.json());
            }
        });
    }

    private synchronized Reply action(String action, JsonNode body) {
        Reply reply;
        if ("play".equals(action)) {
            reply = play(body.path("context"), body.path("play_options"), body.get("play_origin"));
        } else if ("pause".equals(action)) {
            reply = pause();
        } else if ("resume".equals(action)) {
            reply = resume();
        } else if ("stop".equals(action)) {
            clear();
            reply = Reply.ok();
        } else if ("skip_next".equals(action)) {
            reply = skipNext(body.get("track"));
        } else if ("skip_prev".equals(action)) {
            reply = skipPrev(body.get("track"), body.path("allow_seeking").asBoolean(true));
        } else if ("seek_to".equals(action)) {
            reply = seekTo(body.path("value").asLong());
        } else if ("set_shuffling_context".equals(action)) {
            reply = setShuffling(body.path("value").asBoolean());
        } else if ("set_repeating_context".equals(action)) {
            reply = requireTrack();
            if (reply == null) {
                repeatingContext = body.path("value").asBoolean();
                reply = changed();
            }
        } else if ("set_repeating_track".equals(action)) {
            reply = requireTrack();
            if (reply == null) {
                repeatingTrack = body.path("value").asBoolean();
                reply = changed();
            }
        } else if ("update".equals(action)) {
            reply = update(body.path("context"));
        } else {
            reply = Reply.notFound("player action " + action);
        }
        return reply;
    }

    private Reply play(JsonNode context, JsonNode options, JsonNode origin) {
        String uri = Json.text(context, "uri");
        List<ObjectNode> newTracks = new ArrayList<ObjectNode>();
        for (JsonNode page : context.path("pages")) {
            for (JsonNode track : page.path("tracks")) {
                newTracks.add(withUid(filled(track)));
            }
        }
        if (newTracks.isEmpty() && uri != null) {
            for (String trackUri : contextTracks(uri)) {
                newTracks.add(withUid(catalogue.playerTrack(trackUri)));
            }
        }
        if (newTracks.isEmpty()) {
            return Reply.forbidden("context_has_no_tracks");
        }
        contextUri = uri;
        if (recentlyPlayed != null) {
            recentlyPlayed.played(uri);
        }
        contextUrl = Json.text(context, "url");
        contextMetadata = new LinkedHashMap<String, String>();
        Iterator<Map.Entry<String, JsonNode>> fields = context.path("metadata").fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> e = fields.next();
            contextMetadata.put(e.getKey(), e.getValue().asText());
        }
        // The context's name; a station's is its seed's, as the radio names it.
        String name = uri == null ? null : catalogue.name(RadioCore.seedOf(uri));
        if (name != null && !contextMetadata.containsKey("context_description")) {
            contextMetadata.put("context_description", name);
        }
        playOrigin = origin;
        tracks.clear();
        tracks.addAll(newTracks);
        queuedCurrent = null;
        JsonNode override = options.get("player_options_override");
        if (override != null && override.isObject()) {
            shuffling = override.path("shuffling_context").asBoolean();
            repeatingContext = override.path("repeating_context").asBoolean();
            repeatingTrack = override.path("repeating_track").asBoolean();
        }
        suppressions.clear();
        suppressions.addAll(Json.strings(options.path("suppressions").path("providers")));
        int start = startIndex(options.path("skip_to"));
        order.clear();
        for (int i = 0; i < tracks.size(); i++) {
            order.add(i);
        }
        index = start;
        if (shuffling) {
            shuffleAfterCurrent();
        }
        playing = true;
        paused = options.path("initially_paused").asBoolean(false);
        positionAsOf = Math.max(0L, options.path("seek_to").asLong(0L));
        newPlayback();
        return changed();
    }

    private int startIndex(JsonNode skipTo) {
        String uid = Json.text(skipTo, "track_uid");
        String uri = Json.text(skipTo, "track_uri");
        for (int i = 0; uid != null && i < tracks.size(); i++) {
            if (uid.equals(Json.text(tracks.get(i), "uid"))) {
                return i;
            }
        }
        for (int i = 0; uri != null && i < tracks.size(); i++) {
            if (uri.equals(Json.text(tracks.get(i), "uri"))) {
                return i;
            }
        }
        int trackIndex = skipTo.path("track_index").asInt(0);
        return trackIndex >= 0 && trackIndex < tracks.size() ? trackIndex : 0;
    }

    private List<String> contextTracks(String uri) {
        if (radio != null && RadioCore.isStation(uri)) {
            return radio.stationTracks(uri);
        }
        List<String> fromRunning = running == null ? null : running.tempoTracks(uri);
        if (fromRunning != null) {
            return fromRunning;
        }
        List<String> fromPlaylist = playlists.trackUris(uri);
        if (fromPlaylist != null) {
            return fromPlaylist;
        }
        List<String> fromCollection = collection.contextTracks(uri);
        if (fromCollection != null) {
            return fromCollection;
        }
        return catalogue.tracksOf(uri);
    }

    private Reply pause() {
        Reply refused = requireTrack();
        if (refused != null) {
            return refused;
        }
        if (paused) {
            return Reply.forbidden("already_paused");
        }
        positionAsOf = currentPosition();
        paused = true;
        return changed();
    }

    private Reply resume() {
        Reply refused = requireTrack();
        if (refused != null) {
            return refused;
        }
        if (!paused) {
            return Reply.forbidden("not_paused");
        }
        paused = false;
        return changed();
    }

    private Reply skipNext(JsonNode target) {
        Reply refused = requireTrack();
        if (refused != null) {
            return refused;
        }
        if (target != null && target.isObject()) {
            for (int i = 0; i < queue.size(); i++) {
                if (sameEntry(queue.get(i), target)) {
                    queuedCurrent = queue.get(i);
                    queue.subList(0, i + 1).clear();
                    newPlayback();
                    positionAsOf = 0;
                    return changed();
                }
            }
            for (int i = index + 1; i < order.size(); i++) {
                if (sameEntry(tracks.get(order.get(i)), target)) {
                    queuedCurrent = null;
                    index = i;
                    newPlayback();
                    positionAsOf = 0;
                    return changed();
                }
            }
            return Reply.forbidden("track_not_in_future");
        }
        if (!queue.isEmpty()) {
            queuedCurrent = queue.remove(0);
        } else if (index + 1 < order.size()) {
            queuedCurrent = null;
            index++;
        } else if (repeatingContext) {
            queuedCurrent = null;
            index = 0;
        } else {
            // The end of the context: playback stops, and the stopped player is a new playback (at
            // its start, with no tracks behind it), which is how the app sees that a context ended.
            playing = false;
            paused = false;
            queuedCurrent = null;
            index = -1;
            positionAsOf = 0;
            newPlayback();
            return changed();
        }
        positionAsOf = 0;
        newPlayback();
        return changed();
    }

    private Reply skipPrev(JsonNode target, boolean allowSeeking) {
        Reply refused = requireTrack();
        if (refused != null) {
            return refused;
        }
        if (target != null && target.isObject()) {
            for (int i = index - 1; i >= 0; i--) {
                if (sameEntry(tracks.get(order.get(i)), target)) {
                    queuedCurrent = null;
                    index = i;
                    positionAsOf = 0;
                    newPlayback();
                    return changed();
                }
            }
            return Reply.forbidden("track_not_in_past");
        }
        if (allowSeeking && currentPosition() > SEEK_BACK_THRESHOLD_MS) {
            positionAsOf = 0;
            return changed();
        }
        if (queuedCurrent != null) {
            queuedCurrent = null;
        } else if (index > 0) {
            index--;
        } else if (repeatingContext) {
            index = order.size() - 1;
        }
        positionAsOf = 0;
        newPlayback();
        return changed();
    }

    private Reply seekTo(long position) {
        Reply refused = requireTrack();
        if (refused != null) {
            return refused;
        }
        long duration = duration(current());
        positionAsOf = Math.max(0L, duration > 0 ? Math.min(position, duration) : position);
        return changed();
    }

    private Reply setShuffling(boolean value) {
        Reply refused = requireTrack();
        if (refused != null) {
            return refused;
        }
        shuffling = value;
        if (index >= 0) {
            int currentTrack = order.get(index);
            if (value) {
                shuffleAfterCurrent();
            } else {
                order.clear();
                for (int i = 0; i < tracks.size(); i++) {
                    order.add(i);
                }
                index = currentTrack;
            }
        }
        return changed();
    }

    private Reply update(JsonNode context) {
        if (!playing) {
            return Reply.forbidden("not_playing");
        }
        String uri = Json.text(context, "uri");
        if (uri != null && contextUri != null && !uri.equals(contextUri)) {
            return Reply.forbidden("context_mismatch");
        }
        ObjectNode current = index >= 0 ? tracks.get(order.get(index)) : null;
        List<ObjectNode> newTracks = new ArrayList<ObjectNode>();
        for (JsonNode page : context.path("pages")) {
            for (JsonNode track : page.path("tracks")) {
                newTracks.add(withUid(filled(track)));
            }
        }
        if (newTracks.isEmpty()) {
            return Reply.forbidden("context_has_no_tracks");
        }
        tracks.clear();
        tracks.addAll(newTracks);
        order.clear();
        int newIndex = 0;
        for (int i = 0; i < tracks.size(); i++) {
            order.add(i);
            if (current != null && sameEntry(tracks.get(i), current)) {
                newIndex = i;
            }
        }
        index = newIndex;
        if (shuffling) {
            shuffleAfterCurrent();
        }
        return changed();
    }

    private synchronized Reply addToQueue(JsonNode newTracks) {
        if (!newTracks.isArray() || newTracks.size() == 0) {
            return Reply.badRequest("no tracks to queue");
        }
        for (JsonNode track : newTracks) {
            ObjectNode entry = withUid(filled(track));
            entry.put("provider", "queue");
            queue.add(entry);
        }
        return changed();
    }

    private synchronized Reply removeFromQueue(JsonNode uids) {
        if (!uids.isArray() || uids.size() == 0) {
            return Reply.badRequest("no uids to remove");
        }
        Set<String> wanted = new LinkedHashSet<String>();
        for (JsonNode uid : uids) {
            wanted.add(uid.asText());
        }
        boolean removed = false;
        for (Iterator<ObjectNode> it = queue.iterator(); it.hasNext(); ) {
            if (wanted.contains(it.next().path("uid").asText())) {
                it.remove();
                removed = true;
            }
        }
        return removed ? changed() : Reply.notFound("queued tracks " + wanted);
    }

    private synchronized Reply moveInQueue(String uid, int to) {
        int from = -1;
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).path("uid").asText().equals(uid)) {
                from = i;
            }
        }
        if (from < 0) {
            return Reply.notFound("queued track " + uid);
        }
        if (to < 0 || to >= queue.size()) {
            return Reply.badRequest("no queue position " + to);
        }
        queue.add(to, queue.remove(from));
        return changed();
    }

    private void shuffleAfterCurrent() {
        if (index < 0 || index >= order.size()) {
            return;
        }
        int currentTrack = order.get(index);
        List<Integer> rest = new ArrayList<Integer>();
        for (int i = 0; i < tracks.size(); i++) {
            if (i != currentTrack) {
                rest.add(i);
            }
        }
        Collections.shuffle(rest, new Random(31L * revision + tracks.size()));
        order.clear();
        order.add(currentTrack);
        order.addAll(rest);
        index = 0;
    }

    private void clear() {
        contextUri = null;
        contextUrl = null;
        contextMetadata = new LinkedHashMap<String, String>();
        tracks.clear();
        order.clear();
        index = -1;
        queuedCurrent = null;
        playing = false;
        paused = false;
        positionAsOf = 0;
        playbackId = null;
        changed();
    }

    private Reply requireTrack() {
        return playing && current() != null ? null : Reply.forbidden("not_playing");
    }

    private Reply changed() {
        revision++;
        timestamp = System.currentTimeMillis();
        return Reply.ok();
    }

    private void newPlayback() {
        playbackId = Integer.toHexString(new Random().nextInt()) + Integer.toHexString(revision);
    }

    private ObjectNode current() {
        if (queuedCurrent != null) {
            return queuedCurrent;
        }
        return index >= 0 && index < order.size() ? tracks.get(order.get(index)) : null;
    }

    /** The URI of the track (or episode) playing or paused now, or null. */
    synchronized String currentUri() {
        ObjectNode track = current();
        return track == null ? null : track.path("uri").asText(null);
    }

    /** Where in the current track playback is (ms). */
    synchronized long currentPositionMs() {
        return currentPosition();
    }

    private long currentPosition() {
        if (!playing || paused) {
            return positionAsOf;
        }
        long position = positionAsOf + (System.currentTimeMillis() - timestamp);
        long duration = duration(current());
        return duration > 0 ? Math.min(position, duration) : position;
    }

    private static long duration(JsonNode track) {
        if (track == null) {
            return 0;
        }
        try {
            return Long.parseLong(track.path("metadata").path("duration").asText("0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean sameEntry(JsonNode a, JsonNode b) {
        String uidA = Json.text(a, "uid");
        String uidB = Json.text(b, "uid");
        if (uidA != null && uidB != null) {
            return uidA.equals(uidB);
        }
        String uriA = Json.text(a, "uri");
        return uriA != null && uriA.equals(Json.text(b, "uri"));
    }

    /** The track with the catalogue's metadata under the metadata it came with. */
    private ObjectNode filled(JsonNode track) {
        ObjectNode out = catalogue.playerTrack(Json.text(track, "uri"));
        ObjectNode metadata = (ObjectNode) out.get("metadata");
        Iterator<Map.Entry<String, JsonNode>> given = track.fields();
        while (given.hasNext()) {
            Map.Entry<String, JsonNode> e = given.next();
            if (!"metadata".equals(e.getKey()) && !e.getValue().isNull()) {
                out.set(e.getKey(), e.getValue());
            }
        }
        Iterator<Map.Entry<String, JsonNode>> meta = track.path("metadata").fields();
        while (meta.hasNext()) {
            Map.Entry<String, JsonNode> e = meta.next();
            metadata.set(e.getKey(), e.getValue());
        }
        return out;
    }

    private ObjectNode withUid(ObjectNode track) {
        if (Json.text(track, "uid") == null) {
            track.put("uid", "u" + (++uidCounter));
        }
        return track;
    }

    private synchronized ObjectNode state(int prevLimit, int nextLimit) {
        ObjectNode state = Json.object();
        state.put("timestamp", timestamp);
        ObjectNode track = current();
        state.put("context_uri", contextUri);
        state.put("context_url", contextUrl);
        ObjectNode metadata = state.putObject("context_metadata");
        for (Map.Entry<String, String> e : contextMetadata.entrySet()) {
            metadata.put(e.getKey(), e.getValue());
        }
        state.put("entity_uri", contextUri);
        if (playOrigin != null) {
            state.set("play_origin", playOrigin);
        }
        if (track != null) {
            // The track's collection state as the now-playing page shows it (the core's answer now).
            track = track.deepCopy();
            String uri = Json.text(track, "uri");
            ObjectNode trackMetadata = track.with("metadata");
            trackMetadata.put("collection.in_collection", String.valueOf(collection.contains(uri)));
            trackMetadata.put("collection.can_add", String.valueOf(collection.canSave(uri)));
            state.set("track", track);
        }
        state.put("playback_id", playbackId);
        state.put("playback_speed", playing ? 1.0 : 0.0);
        state.put("position_as_of_timestamp", positionAsOf);
        state.put("duration", duration(track));
        state.put("is_playing", playing);
        state.put("is_paused", paused);
        ObjectNode options = state.putObject("options");
        options.put("shuffling_context", shuffling);
        options.put("repeating_context", repeatingContext);
        options.put("repeating_track", repeatingTrack);
        state.set("restrictions", restrictions());
        state.putObject("suppressions").set("providers", Json.array(suppressions));
        state.set("prev_tracks", limitLast(prevTracks(), prevLimit));
        state.set("next_tracks", limitFirst(nextTracks(), nextLimit));
        return state;
    }

    private ObjectNode queueJson() {
        synchronized (this) {
            ObjectNode out = Json.object();
            out.put("revision", String.valueOf(revision));
            ObjectNode track = current();
            if (track != null) {
                out.set("track", track);
            }
            out.set("prev_tracks", limitLast(prevTracks(), -1));
            out.set("next_tracks", limitFirst(nextTracks(), -1));
            return out;
        }
    }

    private List<ObjectNode> prevTracks() {
        List<ObjectNode> out = new ArrayList<ObjectNode>();
        for (int i = 0; i < index && i < order.size(); i++) {
            out.add(tracks.get(order.get(i)));
        }
        return out;
    }

    private List<ObjectNode> nextTracks() {
        List<ObjectNode> out = new ArrayList<ObjectNode>(queue);
        if (index >= 0) {
            for (int i = index + 1; i < order.size(); i++) {
                out.add(tracks.get(order.get(i)));
            }
        }
        return out;
    }

    private static ArrayNode limitFirst(List<ObjectNode> list, int limit) {
        ArrayNode out = Json.array();
        for (int i = 0; i < list.size() && (limit < 0 || i < limit); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static ArrayNode limitLast(List<ObjectNode> list, int limit) {
        ArrayNode out = Json.array();
        int from = limit < 0 ? 0 : Math.max(0, list.size() - limit);
        for (int i = from; i < list.size(); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private ObjectNode restrictions() {
        ObjectNode r = Json.object();
        boolean hasTrack = playing && current() != null;
        String none = "not_playing";
        reasons(r, "disallow_pausing_reasons", !hasTrack ? none : paused ? "already_paused" : null);
        reasons(r, "disallow_resuming_reasons", !hasTrack ? none : !paused ? "not_paused" : null);
        reasons(r, "disallow_seeking_reasons", !hasTrack ? none : null);
        boolean hasNext = !queue.isEmpty() || index + 1 < order.size() || repeatingContext;
        reasons(r, "disallow_skipping_next_reasons", !hasTrack ? none : !hasNext ? "no_next_track" : null);
        reasons(r, "disallow_skipping_prev_reasons", !hasTrack ? none : null);
        reasons(r, "disallow_toggling_shuffle_reasons", !hasTrack ? none : null);
        reasons(r, "disallow_toggling_repeat_context_reasons", !hasTrack ? none : null);
        reasons(r, "disallow_toggling_repeat_track_reasons", !hasTrack ? none : null);
        reasons(r, "disallow_updating_context_reasons", !hasTrack ? none : null);
        reasons(r, "disallow_set_queue_reasons", !hasTrack ? none : null);
        reasons(r, "disallow_inserting_into_next_tracks_reasons", !hasTrack ? none : null);
        reasons(r, "disallow_reordering_in_next_tracks_reasons", !hasTrack ? none : null);
        reasons(r, "disallow_removing_from_next_tracks_reasons", !hasTrack ? none : null);
        return r;
    }

    private static void reasons(ObjectNode r, String field, String reason) {
        ArrayNode array = r.putArray(field);
        if (reason != null) {
            array.add(reason);
        }
    }
}
