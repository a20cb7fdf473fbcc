/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The one registry of the in-process core's endpoints: method(s) + URI pattern -> handler.
 * Patterns are URIs whose path segments may be {name} (one segment, URL-decoded) or, last,
 * {name*} (the rest of the path). A SUB request is served by the GET handler of its URI and is
 * pushed again whenever a later request changes what that handler answers.
 *
 * To add an endpoint: endpoints.add("GET", "hm://example/v1/things/{id}", handler) in the
 * register() method of the service that owns the state (or a new service listed in NativeRouter).
 */
package com.spotify.cosmos.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Endpoints {

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Entry {
        final List<String> methods;
        final String scheme;
        final List<String> pattern;
        final Handler handler;

        Entry(String methods, String pattern, Handler handler) {
            this.methods = Arrays.asList(methods.split(","));
            this.scheme = pattern.substring(0, pattern.indexOf("://"));
            this.pattern = Call.segments(pattern);
            this.handler = handler;
        }
    }

    static final class Match {
        final Handler handler;
        final Map<String, String> params;

        Match(Handler handler, Map<String, String> params) {
            this.handler = handler;
            this.params = params;
        }
    }

    private final List<Entry> entries = new ArrayList<Entry>();

    /** Registers a handler for one or more methods ("GET" or "POST,PUT") at a URI pattern. */
    public void add(String methods, String pattern, Handler handler) {
        entries.add(new Entry(methods, pattern, handler));
    }

    Match match(String method, String path) {
        int schemeEnd = path.indexOf("://");
        String scheme = schemeEnd < 0 ? "" : path.substring(0, schemeEnd);
        List<String> segments = Call.segments(path);
        for (Entry entry : entries) {
            if (!entry.methods.contains(method) || !entry.scheme.equals(scheme)) {
                continue;
            }
            Map<String, String> params = matchSegments(entry.pattern, segments);
            if (params != null) {
                return new Match(entry.handler, params);
            }
        }
        return null;
    }

    boolean hasPath(String path) {
        for (String m : new String[] {"GET", "POST", "PUT", "DELETE"}) {
            if (match(m, path) != null) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> matchSegments(List<String> pattern, List<String> segments) {
        Map<String, String> params = new HashMap<String, String>();
        for (int i = 0; i < pattern.size(); i++) {
            String p = pattern.get(i);
            if (p.startsWith("{") && p.endsWith("*}")) {
                if (i >= segments.size()) {
                    return null;
                }
                StringBuilder rest = new StringBuilder();
                for (int j = i; j < segments.size(); j++) {
                    if (j > i) {
                        rest.append('/');
                    }
                    rest.append(segments.get(j));
                }
                params.put(p.substring(1, p.length() - 2), Uri.decode(rest.toString()));
                return params;
            }
            if (i >= segments.size()) {
                return null;
            }
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), Uri.decode(segments.get(i)));
            } else if (!p.equals(segments.get(i))) {
                return null;
            }
        }
        return pattern.size() == segments.size() ? params : null;
    }
}
