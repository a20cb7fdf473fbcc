/*
 * Assembles cosmos requests step by step. Static factories fix the action and URL, and the POST
 * and PUT factories that take a model serialize it to JSON bytes through JacksonSerializer at
 * once. Chained setters then adjust the url, action, headers or body. build checks that a url is
 * set before it creates the Request.
 */
package com.spotify.mobile.android.cosmos;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Request;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a cosmos Request: an action, a URI, headers and a body. */
public class RequestBuilder {

    private static final String HERMES_CACHE_IDENTIFIER = "X-Hermes-Cache-Identifier";

    /**
     * Defaults to GET, which the public no-argument constructor keeps until action is called.
     */
    private String action = Request.GET;
    private String url;
    /**
     * A LinkedHashMap keeps headers in the order they were added; adding the same name again
     * replaces its value.
     */
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private byte[] body;

    public RequestBuilder() {
    }

    private RequestBuilder(String action, String url) {
        this.action = action;
        this.url = url;
    }

    public static RequestBuilder get(String url) {
        return new RequestBuilder(Request.GET, url);
    }

    public static RequestBuilder delete(String url) {
        return new RequestBuilder(Request.DELETE, url);
    }

    public static RequestBuilder post(String url) {
        return new RequestBuilder(Request.POST, url);
    }

    public static RequestBuilder post(String url, Object model) throws ParserException {
        return post(url, model, null);
    }

    public static RequestBuilder post(String url, Object model, ObjectMapper mapper) throws ParserException {
        // Serialization happens here, so a model that cannot be written fails with ParserException
        // when the builder is made, not at build.
        return postBytes(url, JacksonSerializer.toBytes(model, mapper));
    }

    public static RequestBuilder postBytes(String url, byte[] body) {
        RequestBuilder builder = new RequestBuilder(Request.POST, url);
        builder.body = body;
        return builder;
    }

    public static RequestBuilder put(String url, Object model) throws ParserException {
        RequestBuilder builder = new RequestBuilder(Request.PUT, url);
        // Uses the default mapper; unlike post, PUT has no overload that takes a mapper.
        builder.body = JacksonSerializer.toBytes(model, null);
        return builder;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder action(String action) {
        this.action = action;
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public RequestBuilder body(byte[] body) {
        this.body = body;
        return this;
    }

    /** Asks the hermes cache to keep the response under this identifier. */
    public RequestBuilder setHermesCacheIdentifier(String identifier) {
        // A null identifier leaves the headers untouched instead of storing a null value.
        if (identifier != null) {
            headers.put(HERMES_CACHE_IDENTIFIER, identifier);
        }
        return this;
    }

    public Request build() {
        // The factories accept whatever url they are given, so a null url passed to them also
        // fails here, as does a builder from the no-argument constructor whose url was never set.
        if (url == null) {
            throw new IllegalStateException("RequestBuilder needs a url");
        }
        // The body stays null for GET, DELETE and a bare POST.
        return new Request(action, url, headers, body);
    }
}
