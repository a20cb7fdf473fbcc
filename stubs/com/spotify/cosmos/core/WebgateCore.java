/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The web-API token service: the core holds one access token for the signed-in user and hands it
 * out until it expires; asking with renew=true replaces it with a new one. Tokens are opaque
 * strings made here; no web API accepts them. Endpoint:
 *   GET sp://webgate/v1/token?renew=true|false  -> {"accessToken": "...", "expiresIn": seconds}
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.UUID;

final class WebgateCore {
    static final String TOKEN = "sp://webgate/v1/token";
    static final long LIFETIME_SECONDS = 3600;

    private String token;
    private long expiresAtMillis;

    void register(Endpoints endpoints) {
        endpoints.add("GET", TOKEN, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                return Reply.ok(token("true".equals(call.query("renew"))));
            }
        });
    }

    synchronized ObjectNode token(boolean renew) {
        long now = System.currentTimeMillis();
        if (renew || token == null || now >= expiresAtMillis) {
            token = UUID.randomUUID().toString().replace("-", "");
            expiresAtMillis = now + LIFETIME_SECONDS * 1000;
        }
        ObjectNode reply = Json.object();
        reply.put("accessToken", token);
        reply.put("expiresIn", (expiresAtMillis - now) / 1000);
        return reply;
    }
}
