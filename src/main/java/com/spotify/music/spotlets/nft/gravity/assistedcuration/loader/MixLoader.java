/*
 * Writes mixes through the RxResolver to the core playlist and collection endpoints. saveMix takes
 * one of three paths: a create on the rootlist when there is no mix URI yet, a rewrite of the
 * collection's saved tracks when the URI is the liked songs, or an optional rename followed by a
 * remove of the playlist's listed tracks and a re-add of the picked ones. Each request goes
 * through post or get, then send, then json, which throws on a failed status and turns an empty
 * body into an empty object. playlistParser and track read answers back as Track2 proxies backed
 * by the JSON nodes.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.loader;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.util.LinkType;

import android.net.Uri;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import unnamed.ArtistEntity;
import unnamed.GenreSeedsData;
import unnamed.LinkUri;
import unnamed.PlaylistEntity;
import unnamed.Track2;

/**
 * Creates, renames and saves mixes. A mix is a playlist of the user's: its name and the tracks the
 * user picked (seeds).
 */
public class MixLoader {

    static final String ROOTLIST_URI = "sp://core-playlist/v1/rootlist";
    /**
     * Base for per-playlist requests; the mix URI is appended after Uri.encode, so its colons and
     * other reserved characters are escaped within one path segment.
     */
    static final String PLAYLIST_URI = "sp://core-playlist/v1/playlist/";
    static final String COLLECTION_URI = "sp://core-collection/unstable/@/";
    /** Name given to a mix that is created before the user names it. */
    static final String UNNAMED_MIX = "New mix";

    /**
     * What to save: the name and the picked track URIs (the recommended track URIs are only
     * suggestions, not saved).
     */
    public static final class MixRequest {
        public final String name;
        public final List<String> seeds;
        public final List<String> recommendations;

        public MixRequest(String name, List<String> seeds, List<String> recommendations) {
            this.name = name;
            // The lists are stored as given, not copied, so a caller changing them after
            // construction changes what a later save sends.
            this.seeds = seeds;
            this.recommendations = recommendations;
        }
    }

    public final RxResolver resolver;
    final ObjectMapper mapper;
    final String username;

    public MixLoader(RxResolver resolver, ObjectMapper mapper) {
        this(resolver, mapper, null);
    }

    public MixLoader(RxResolver resolver, String username) {
        this(resolver, new ObjectMapper(), username);
    }

    private MixLoader(RxResolver resolver, ObjectMapper mapper, String username) {
        this.resolver = resolver;
        this.mapper = mapper != null ? mapper : new ObjectMapper();
        this.username = username;
    }

    /**
     * With a null mixUri a new mix is created (named as the request says, or UNNAMED_MIX) with the
     * request's picked tracks; otherwise the mix is renamed (when the request has a name) and its
     * tracks are replaced by the picked ones. Emits the mix URI.
     */
    public Observable<String> saveMix(final MixRequest request, final String mixUri) {
        // No URI yet means the mix does not exist, so it is created in the rootlist together with
        // the picked tracks in a single request.
        if (mixUri == null) {
            ObjectNode body = mapper.createObjectNode();
            body.put("operation", "create");
            // Blank or null names fall back to UNNAMED_MIX; for example "  Focus " is sent as
            // "Focus" and "   " as "New mix".
            body.put("name", request.name == null || request.name.trim().isEmpty() ? UNNAMED_MIX : request.name.trim());
            ArrayNode items = body.putArray("items");
            for (String uri : request.seeds) {
                items.add(uri);
            }
            return post(ROOTLIST_URI, body).map(new Func1<JsonNode, String>() {
                @Override
                public String call(JsonNode reply) {
                    // The new mix's URI is read from the reply's "uri" field, and a reply without
                    // it emits an empty string.
                    return reply.path("uri").asText();
                }
            });
        }
        // A liked-songs URI goes to the collection endpoints instead of the playlist edit path
        // below.
        if (LinkUri.parse(mixUri).type == LinkType.COLLECTION_SONGS) {
            return saveLikedSongs(request, mixUri);
        }
        // Without a name the rename step is skipped by emitting mixUri directly, so the flatMap
        // below still runs once.
        Observable<String> renamed = request.name == null ? Observable.just(mixUri) : renameMix(mixUri, request.name, null);
        return renamed.flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String uri) {
                // Every track of the mix goes; the picked tracks are then added in order.
                return get(PLAYLIST_URI + Uri.encode(mixUri)).flatMap(new Func1<JsonNode, Observable<JsonNode>>() {
                            @Override
                            public Observable<JsonNode> call(JsonNode page) {
                                // The remove is built from the fetched page's items, so it can
                                // only run after the get, and the add below in turn waits for the
                                // remove's reply.
                                ObjectNode removeAll = mapper.createObjectNode();
                                removeAll.put("operation", "remove");
                                removeAll.putArray("rows");
                                ArrayNode items = removeAll.putArray("items");
                                for (JsonNode item : page.path("items")) {
                                    items.add(item.path("track").path("uri").asText());
                                }
                                return post(PLAYLIST_URI + Uri.encode(mixUri), removeAll);
                            }
                        }).flatMap(new Func1<JsonNode, Observable<String>>() {
                            @Override
                            public Observable<String> call(JsonNode ignored) {
                                // The add goes through addTracks, so the emitted value is the
                                // original mixUri.
                                return addTracks(mixUri, request.seeds);
                            }
                        });
            }
        });
    }

    /** Adds the tracks at the end of the mix; emits the mix URI. */
    public Observable<String> addTracks(final String mixUri, List<String> tracks) {
        // Tracks are appended in the order the list gives them; an empty list still sends an add
        // with no items.
        ObjectNode add = mapper.createObjectNode();
        add.put("operation", "add");
        ArrayNode items = add.putArray("items");
        for (String track : tracks) {
            items.add(track);
        }
        return post(PLAYLIST_URI + Uri.encode(mixUri), add).map(new Func1<JsonNode, String>() {
            @Override
            public String call(JsonNode ignored) {
                // The reply body is ignored; success alone makes this emit the URI that was passed
                // in.
                return mixUri;
            }
        });
    }

    /**
     * The liked songs are the collection's tracks: the saved tracks the request no longer picks
     * are removed from the collection and its picked tracks saved (the recommendations are only
     * suggestions here). Emits the liked songs' URI.
     */
    Observable<String> saveLikedSongs(final MixRequest request, final String likedSongsUri) {
        // For example, with saved tracks A, B and C and seeds B and D, the remove sends A and C,
        // then the add sends B and D, leaving B and D.
        return get(PLAYLIST_URI + Uri.encode(likedSongsUri)).flatMap(new Func1<JsonNode, Observable<JsonNode>>() {
                    @Override
                    public Observable<JsonNode> call(JsonNode page) {
                        ObjectNode remove = mapper.createObjectNode();
                        ArrayNode items = remove.putArray("items");
                        for (JsonNode item : page.path("items")) {
                            String track = item.path("track").path("uri").asText();
                            if (!request.seeds.contains(track)) {
                                items.add(track);
                            }
                        }
                        return post(COLLECTION_URI + "remove", remove);
                    }
                }).flatMap(new Func1<JsonNode, Observable<JsonNode>>() {
                    @Override
                    public Observable<JsonNode> call(JsonNode ignored) {
                        ObjectNode add = mapper.createObjectNode();
                        ArrayNode items = add.putArray("items");
                        for (String track : request.seeds) {
                            items.add(track);
                        }
                        return post(COLLECTION_URI + "add", add);
                    }
                }).map(new Func1<JsonNode, String>() {
                    @Override
                    public String call(JsonNode ignored) {
                        return likedSongsUri;
                    }
                });
    }

    /** Renames the mix (a blank name is not sent); emits the mix URI. */
    public Observable<String> renameMix(final String mixUri, String name, String description) {
        ObjectNode body = mapper.createObjectNode();
        body.put("operation", "rename");
        // A null or blank name leaves the "name" key out; any other name is sent trimmed.
        if (name != null && !name.trim().isEmpty()) {
            body.put("name", name.trim());
        }
        // The description is sent as given, untrimmed, and an empty string is still sent.
        if (description != null) {
            body.put("description", description);
        }
        return post(PLAYLIST_URI + Uri.encode(mixUri), body).map(new Func1<JsonNode, String>() {
            @Override
            public String call(JsonNode ignored) {
                return mixUri;
            }
        });
    }

    /**
     * Parses a playlist page answer (JSON) into the mix's name and tracks; every track counts as
     * a seed, so the recommended list is empty.
     */
    public Func1<Response, GenreSeedsData> playlistParser() {
        // A Transform, as the interactor's cast of it asks.
        return new unnamed.Transform<Response, GenreSeedsData>() {
            @Override
            public GenreSeedsData call(Response response) {
                // json throws on a failed status, so a failed page load surfaces as an exception
                // from this call.
                JsonNode page = json(response);
                List<Track2> tracks = new ArrayList<>();
                for (JsonNode item : page.path("items")) {
                    tracks.add(track(item.path("track")));
                }
                // The name comes from playlist.name and is "" when absent; the third list is a new
                // empty one for the recommendations.
                return new GenreSeedsData(page.path("playlist").path("name").asText(), tracks, new ArrayList<Track2>());
            }
        };
    }

    /**
     * A serialisation failure becomes an error Observable instead of a throw, so callers see it
     * through onError, just like a failed response.
     */
    Observable<JsonNode> post(String uri, JsonNode body) {
        byte[] payload;
        try {
            payload = mapper.writeValueAsBytes(body);
        } catch (IOException e) {
            return Observable.error(e);
        }
        return send(new Request(Request.POST, uri, Collections.<String, String>emptyMap(), payload));
    }

    Observable<JsonNode> get(String uri) {
        return send(new Request(Request.GET, uri));
    }

    private Observable<JsonNode> send(Request request) {
        return resolver.resolve(request)
                .map(new Func1<Response, JsonNode>() {
                    @Override
                    public JsonNode call(Response response) {
                        return json(response);
                    }
                });
    }

    JsonNode json(Response response) {
        if (!response.isSuccess()) {
            // The message carries both status and request URI, so a failure inside the multi-step
            // saves shows which call failed.
            throw new IllegalStateException("mix request failed: " + response.getStatus() + " " + response.getUri());
        }
        byte[] body = response.getBody();
        // A reply with no body yields an empty ObjectNode, so the callers' path lookups return
        // missing nodes instead of running into null.
        if (body == null || body.length == 0) {
            return mapper.createObjectNode();
        }
        try {
            return mapper.readTree(body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A read-only view of a track entry of the JSON answer (uri, name, album, artists). */
    public static Track2 track(final JsonNode node) {
        return (Track2) view(Track2.class, node);
    }

    /**
     * Builds a dynamic proxy for the interface type whose getters read straight from node on each
     * call, so nothing is copied out. Nested album and artist views are built the same way on
     * demand.
     */
    static Object view(final Class<?> type, final JsonNode node) {
        return Proxy.newProxyInstance(MixLoader.class.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                if (name.equals("equals")) {
                    // Identity semantics: two views over the same JSON are not equal, and hashCode
                    // matches this by using the identity hash.
                    return proxy == args[0];
                } else if (name.equals("hashCode")) {
                    return System.identityHashCode(proxy);
                } else if (name.equals("toString")) {
                    return type.getSimpleName() + node;
                } else if (name.equals("getUri") || name.equals("playableTrackUri")) {
                    // asText(null) gives null when uri is missing or JSON null, unlike getName,
                    // which falls back to "".
                    return node.path("uri").asText(null);
                } else if (name.equals("previewId")) {
                    return node.path("previewId").asText(null);
                } else if (name.equals("getName") || name.equals("getTitle")) {
                    return node.path("name").asText("");
                } else if (name.equals("getImageUri") || name.equals("getImageUrl")) {
                    // Prefers "imageUri" and falls back to "image"; a missing or JSON-null value
                    // becomes "".
                    JsonNode image = node.has("imageUri") ? node.get("imageUri") : node.path("image");
                    return image.isMissingNode() || image.isNull() ? "" : image.asText("");
                } else if (name.equals("getAlbum")) {
                    // A missing or null album yields null rather than an empty view.
                    return node.hasNonNull("album") ? view(PlaylistEntity.class, node.get("album")) : null;
                } else if (name.equals("getArtists")) {
                    List<Object> artists = new ArrayList<>();
                    for (JsonNode artist : node.path("artists")) {
                        artists.add(view(ArtistEntity.class, artist));
                    }
                    return artists;
                }
                // Any other method gets a default chosen by its return type, so unmapped primitive
                // getters get a value instead of null, which would throw when unboxed.
                Class<?> ret = method.getReturnType();
                if (ret == boolean.class) {
                    // Only these two boolean methods report true; every other boolean getter
                    // reports false.
                    return name.equals("isCurrentlyPlayable") || name.equals("isAvailableInMetadataCatalogue");
                } else if (ret == int.class) {
                    return 0;
                } else if (ret == long.class) {
                    return 0L;
                }
                return null;
            }
        });
    }
}
