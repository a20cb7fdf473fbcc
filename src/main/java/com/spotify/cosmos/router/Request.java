package com.spotify.cosmos.router;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One request to the core's router: an action (GET, POST, PUT, DELETE, or SUB for a subscription
 * whose responses keep coming while the state behind the URI changes), a URI such as
 * sp://player/v2/main or hm://lyrics/v1/track/ID, optional headers and an optional body.
 */
public class Request {
    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String PUT = "PUT";
    public static final String DELETE = "DELETE";
    public static final String SUB = "SUB";

    private final String action;
    private final String uri;
    private final Map<String, String> headers;
    private byte[] body;

    public Request(String action, String uri) {
        this(action, uri, null, null);
    }

    public Request(String action, String uri, Map<String, String> headers) {
        this(action, uri, headers, null);
    }

    public Request(String action, String uri, Map<String, String> headers, byte[] body) {
        if (action == null || uri == null) {
            throw new IllegalArgumentException("A request needs an action and a URI");
        }
        this.action = action;
        this.uri = uri;
        this.headers = headers == null ? new HashMap<String, String>() : new HashMap<String, String>(headers);
        this.body = body;
    }

    public String getAction() {
        return action;
    }

    public String getUri() {
        return uri;
    }

    public Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(headers);
    }

    public byte[] getBody() {
        return body;
    }

    public String getBodyString() {
        return body == null ? null : new String(body, Charset.forName("UTF-8"));
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public String toString() {
        return action + " " + uri;
    }
}
