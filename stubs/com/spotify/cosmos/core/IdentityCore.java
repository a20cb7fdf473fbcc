/*
 * Stand-in for the native core's identity service (a user's public profile; the core cannot be
 * had here). It keeps each user's display name, the catalogue user's to begin with:
 *   GET hm://identity/v1/user/{user}/display_name -> {"display_name": name} / 404 for an unknown user
 *   PUT hm://identity/v1/user/{user}/display_name  body: the new name as UTF-8 text
 *       -> {"display_name": name} / 400 when the name is blank
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

final class IdentityCore {
    static final String DISPLAY_NAME = "hm://identity/v1/user/{user}/display_name";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Map<String, String> displayNames = new HashMap<String, String>();

    IdentityCore(Catalogue catalogue) {
        displayNames.put(catalogue.username, catalogue.displayName());
    }

    private static ObjectNode answer(String name) {
        ObjectNode out = Json.object();
        out.put("display_name", name);
        return out;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", DISPLAY_NAME, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (IdentityCore.this) {
                    String name = displayNames.get(call.param("user"));
                    return name == null ? Reply.notFound(call.param("user")) : Reply.ok(answer(name));
                }
            }
        });
        endpoints.add("PUT", DISPLAY_NAME, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                byte[] body = call.request.getBody();
                String name = body == null ? "" : new String(body, UTF8).trim();
                if (name.isEmpty()) {
                    return Reply.badRequest("the display name is empty");
                }
                synchronized (IdentityCore.this) {
                    displayNames.put(call.param("user"), name);
                }
                return Reply.ok(answer(name));
            }
        });
    }
}
