/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * What a handler of the in-process core answers: a status and a JSON body.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.cosmos.router.Response;

import java.util.Collections;

public final class Reply {
    public final int status;
    public final Object body;
    private final java.util.Map<String, String> headers = new java.util.HashMap<String, String>();

    private Reply(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    /** The same reply with one more response header. */
    public Reply withHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public static Reply ok(Object body) {
        return new Reply(200, body);
    }

    public static Reply ok() {
        return new Reply(200, Json.object());
    }

    public static Reply status(int status, Object body) {
        return new Reply(status, body);
    }

    /** 403 with the reasons the core refuses the action for. */
    public static Reply forbidden(String... reasons) {
        ObjectNode body = Json.object();
        body.set("reasons", Json.array(java.util.Arrays.asList(reasons)));
        return new Reply(403, body);
    }

    public static Reply notFound(String what) {
        ObjectNode body = Json.object();
        body.put("error", "not found: " + what);
        return new Reply(404, body);
    }

    public static Reply badRequest(String why) {
        ObjectNode body = Json.object();
        body.put("error", why);
        return new Reply(400, body);
    }

    Response toResponse(String uri) {
        byte[] bytes;
        try {
            bytes = body instanceof byte[] ? (byte[]) body : Json.MAPPER.writeValueAsBytes(body);
        } catch (JsonProcessingException e) {
            return new Response(500, uri, new byte[0]);
        }
        java.util.Map<String, String> all = new java.util.HashMap<String, String>(headers);
        all.put("Content-Type", "application/json");
        return new Response(status, uri, all, bytes);
    }
}
