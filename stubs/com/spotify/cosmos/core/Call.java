/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * One request as a handler of the in-process core sees it: method, path, the {placeholders} the
 * endpoint pattern matched, the query parameters and the JSON body.
 */
package com.spotify.cosmos.core;

import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.spotify.cosmos.router.Request;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Call {
    public final Request request;
    public final String method;
    /** The URI without its query. */
    public final String path;
    public final Map<String, String> params;
    public final Map<String, String> query;

    Call(Request request, String method, String path, Map<String, String> params, Map<String, String> query) {
        this.request = request;
        this.method = method;
        this.path = path;
        this.params = params;
        this.query = query;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public int queryInt(String name, int fallback) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public boolean hasQuery(String name) {
        return query.containsKey(name);
    }

    /** The body as JSON; an empty or missing body is JSON null. */
    public JsonNode json() throws IOException {
        byte[] body = request.getBody();
        if (body == null || body.length == 0) {
            return NullNode.getInstance();
        }
        return Json.MAPPER.readTree(body);
    }

    static Map<String, String> parseQuery(String uri) {
        int q = uri.indexOf('?');
        if (q < 0) {
            return Collections.emptyMap();
        }
        Map<String, String> out = new LinkedHashMap<String, String>();
        for (String pair : uri.substring(q + 1).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(Uri.decode(key), Uri.decode(value));
        }
        return out;
    }

    static List<String> segments(String path) {
        int scheme = path.indexOf("://");
        String rest = scheme < 0 ? path : path.substring(scheme + 3);
        java.util.ArrayList<String> out = new java.util.ArrayList<String>();
        for (String s : rest.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }
}
