/*
 * Holds one router answer as a read-only value: the constructors fix the status, URI, headers and
 * body, the getters hand them back, and isSuccess and toString are derived from the status and the
 * body length.
 */
package com.spotify.cosmos.router;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The router's answer to a Request: an HTTP-style status, the URI it answers, headers and a body
 * (JSON for most sp:// endpoints).
 */
public class Response {
    public static final int OK = 200;

    private final int status;
    private final String uri;
    private final Map<String, String> headers;
    private final byte[] body;

    public Response(int status, String uri, Map<String, String> headers, byte[] body) {
        this.status = status;
        this.uri = uri;
        // A null map becomes an empty map, and a given map is copied before it is wrapped, so
        // later changes to the caller's map do not show here.
        this.headers = headers == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<String, String>(headers));
        // A null body becomes an empty array, so getBodyString returns an empty string and
        // toString reports 0 bytes instead of failing.
        this.body = body == null ? new byte[0] : body;
    }

    public Response(int status, String uri, byte[] body) {
        this(status, uri, null, body);
    }

    public int getStatus() {
        return status;
    }

    public String getUri() {
        return uri;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String header(String name) {
        return headers.get(name);
    }

    public byte[] getBody() {
        return body;
    }

    public String getBodyString() {
        return new String(body, Charset.forName("UTF-8"));
    }

    /**
     * Only 2xx statuses count as success: 204 is a success, while 199 and 301 are not.
     */
    public boolean isSuccess() {
        return status >= 200 && status < 300;
    }

    @Override
    public String toString() {
        return "Response{status=" + status + ", uri=" + uri + ", body=" + body.length + " bytes}";
    }
}
