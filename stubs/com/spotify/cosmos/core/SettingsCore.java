/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core's settings: the user's preferences and the product state (the account is
 * an unpaid one).
 * Endpoints:
 *   GET/SUB sp://prefs/v1  -> {key: value}; PUT/POST sp://prefs/v1 {key: value, …} merges
 *   GET/SUB sp://product-state/v1/values -> {key: "value"}; "offline-mode" ("1"/"0") follows the
 *   "offline_mode" preference; "audio-preview-url-template" points at PreviewServer
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;

final class SettingsCore {
    private final Catalogue catalogue;
    private final ObjectNode prefs = Json.object();
    private final ObjectNode productState = Json.object();

    SettingsCore(Catalogue catalogue) {
        this.catalogue = catalogue;
        // Product state is fixed here to the free-account values below for every user, and only
        // "offline-mode" changes afterwards, through the offline_mode preference; the real core
        // reports the signed-in account's own product.
        productState.put("type", "free");
        productState.put("catalogue", "free");
        productState.put("name", "Free");
        productState.put("ads", "1");
        productState.put("on-demand", "0");
        productState.put("shuffle", "1");
        productState.put("offline", "0");
        productState.put("offline-mode", "0");
        productState.put("username", catalogue.username);
        productState.put("audio-preview-url-template", PreviewServer.template(catalogue));
    }

    void register(Endpoints endpoints) {
        Endpoints.Handler readPrefs = new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (SettingsCore.this) {
                    return Reply.ok(prefs.deepCopy());
                }
            }
        };
        Endpoints.Handler writePrefs = new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                if (!body.isObject()) {
                    return Reply.badRequest("prefs body must be an object");
                }
                synchronized (SettingsCore.this) {
                    Iterator<Map.Entry<String, JsonNode>> fields = body.fields();
                    while (fields.hasNext()) {
                        Map.Entry<String, JsonNode> e = fields.next();
                        prefs.set(e.getKey(), e.getValue());
                        if ("offline_mode".equals(e.getKey())) {
                            productState.put("offline-mode", e.getValue().asBoolean() ? "1" : "0");
                        }
                    }
                }
                return Reply.ok();
            }
        };
        endpoints.add("GET", "sp://prefs/v1", readPrefs);
        endpoints.add("PUT,POST", "sp://prefs/v1", writePrefs);
        endpoints.add("GET", "sp://product-state/v1/values", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (SettingsCore.this) {
                    return Reply.ok(productState.deepCopy());
                }
            }
        });
    }
}
