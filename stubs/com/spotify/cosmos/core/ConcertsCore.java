/*
 * Stand-in for the concerts web service (the concerts hub near a place, an artist's concerts, one
 * concert's page and the place search of the concerts pages). It answers the app's HTTP requests to the service's
 * paths, whatever the host, from the invented concerts and places of the catalogue; every other
 * request goes on to the network. The service guesses the user's place from the connection when
 * the app sends none: here that is the catalogue's first place.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ConcertsCore implements Interceptor {
    private static final String VIEW = "/concerts/v2/concerts/view";
    private static final String ARTIST = "/concerts/v2/concerts/artist/";
    private static final String SUGGEST = "/concerts/v1/location/suggest";
    private static final String CONCERT = "/concerts/v2/concerts/concert/";
    private static final MediaType JSON = MediaType.parse("application/json");

    private final Catalogue catalogue;

    public ConcertsCore() {
        this(Catalogue.load());
    }

    ConcertsCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        String path = url.encodedPath();
        ObjectNode answer;
        if (path.equals(VIEW)) {
            answer = view(place(url.queryParameter("geonameId")));
        } else if (path.startsWith(ARTIST) && path.length() > ARTIST.length()) {
            answer = artist(path.substring(ARTIST.length()), place(url.queryParameter("geohash")),
                    "true".equals(url.queryParameter("filterByLoc")));
        } else if (path.startsWith(CONCERT) && path.length() > CONCERT.length()) {
            answer = concert(path.substring(CONCERT.length()));
        } else if (path.equals(SUGGEST)) {
            answer = suggest(url.queryParameter("q"));
        } else {
            return chain.proceed(chain.request());
        }
        int code = answer == null ? 404 : 200;
        byte[] body = answer == null ? new byte[0] : Json.MAPPER.writeValueAsBytes(answer);
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code)
                .message(code == 200 ? "OK" : "Not Found").body(ResponseBody.create(JSON, body)).build();
    }

    /** The place a request names, or the guessed one when it names none; null when unknown. */
    JsonNode place(String geonameId) {
        JsonNode places = catalogue.root.path("concert_locations");
        if (geonameId == null || geonameId.equals("-1")) {
            return places.size() > 0 ? places.get(0) : null;
        }
        for (JsonNode place : places) {
            if (place.path("geonameId").asText().equals(geonameId)) {
                return place;
            }
        }
        return null;
    }

    /** The hub near a place: its concerts (suggested ones in the middle) and those further away. */
    ObjectNode view(JsonNode place) {
        ObjectNode out = Json.object();
        ArrayNode events = out.putArray("events");
        if (place == null) {
            out.putNull("userLocation");
            return out;
        }
        out.put("userLocation", place.path("name").asText());
        out.putNull("headerImageUri");
        ObjectNode top = group(events, "TOP");
        ObjectNode middle = group(events, "MIDDLE");
        ObjectNode bottom = group(events, "BOTTOM");
        for (JsonNode concert : catalogue.root.path("concerts")) {
            boolean here = concert.path("location").asInt() == place.path("geonameId").asInt();
            boolean discovery = concert.path("discovery").asBoolean();
            add(here ? (discovery ? middle : top) : bottom, concert, discovery);
        }
        return out;
    }

    /** An artist (link, name) and its concerts: near the place first, then (unless filtered) the others; null for no artist. */
    ObjectNode artist(String artistId, JsonNode place, boolean filterByLocation) {
        JsonNode artist = catalogue.get(catalogue.uri("artist", artistId));
        if (artist == null) {
            return null;
        }
        ObjectNode out = Json.object();
        out.putObject("artist").put("uri", catalogue.uri("artist", artistId)).put("name", artist.path("name").asText());
        out.put("userLocation", place == null ? null : place.path("name").asText());
        ArrayNode events = out.putArray("events");
        ObjectNode near = group(events, "TOP");
        ObjectNode further = filterByLocation ? null : group(events, "BOTTOM");
        for (JsonNode concert : catalogue.root.path("concerts")) {
            boolean byArtist = false;
            for (JsonNode a : concert.path("artists")) {
                byArtist |= a.asText().equals(artistId);
            }
            if (!byArtist) {
                continue;
            }
            boolean here = place != null && concert.path("location").asInt() == place.path("geonameId").asInt();
            if (here) {
                add(near, concert, false);
            } else if (further != null) {
                add(further, concert, false);
            }
        }
        return out;
    }

    /** One concert (as in the lists) with its artists' links and names; null for no such concert. */
    ObjectNode concert(String id) {
        for (JsonNode concert : catalogue.root.path("concerts")) {
            if (concert.path("id").asText().equals(id)) {
                ObjectNode out = result(concert, concert.path("discovery").asBoolean());
                ArrayNode artists = out.putArray("artists");
                for (JsonNode a : concert.path("artists")) {
                    String uri = catalogue.uri("artist", a.asText());
                    JsonNode artist = catalogue.get(uri);
                    artists.addObject().put("uri", uri).put("name", artist == null ? "" : artist.path("name").asText());
                }
                return out;
            }
        }
        return null;
    }

    /** The places whose name contains the query (any case). */
    ObjectNode suggest(String query) {
        ObjectNode out = Json.object();
        ArrayNode locations = out.putArray("locations");
        String q = query == null ? "" : query.trim().toLowerCase(Locale.US);
        for (JsonNode place : catalogue.root.path("concert_locations")) {
            if (!q.isEmpty() && place.path("name").asText().toLowerCase(Locale.US).contains(q)) {
                locations.addObject().put("geonameId", place.path("geonameId").asInt()).put("name", place.path("name").asText());
            }
        }
        return out;
    }

    private static ObjectNode group(ArrayNode events, String source) {
        ObjectNode event = events.addObject();
        event.put("source", source);
        event.putArray("artists");
        event.putArray("concerts");
        return event;
    }

    /** Adds a concert to an event group, and its artists (ids, once each) to the group's artists. */
    private void add(ObjectNode event, JsonNode concert, boolean discovery) {
        ((ArrayNode) event.get("concerts")).add(result(concert, discovery));
        ArrayNode artists = (ArrayNode) event.get("artists");
        for (JsonNode a : concert.path("artists")) {
            String id = a.asText();
            boolean known = false;
            for (JsonNode have : artists) {
                known |= have.asText().equals(id);
            }
            if (!known) {
                artists.add(id);
            }
        }
    }

    private ObjectNode result(JsonNode concert, boolean discovery) {
        ObjectNode out = Json.object();
        ObjectNode c = out.putObject("concert");
        c.put("id", concert.path("id").asText());
        c.put("title", concert.path("title").asText());
        JsonNode place = place(concert.path("location").asText());
        c.put("venue", concert.path("venue").asText() + (place == null ? "" : ", " + place.path("name").asText()));
        c.put("date", concert.path("date").asText());
        out.put("discovery", discovery);
        return out;
    }
}
