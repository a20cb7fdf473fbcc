/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The external-deeplinks service: a link into a share target's app (its filters) for a catalogue
 * entity, carrying the share context when one is given. The links are made up here. Endpoint:
 *   GET hm://external-deeplinks/snapchat/v1/filters?uri={uri}[&context={context}] -> the link as
 *       text; 404 when uri names no catalogue entity
 */
package com.spotify.cosmos.core;

import android.net.Uri;

import java.nio.charset.StandardCharsets;

final class DeeplinksCore {
    static final String FILTERS = "hm://external-deeplinks/snapchat/v1/filters";

    private final Catalogue catalogue;

    DeeplinksCore(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", FILTERS, new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String uri = call.query("uri");
                if (uri == null || catalogue.get(uri) == null) {
                    return Reply.notFound("entity " + uri);
                }
                String[] parts = uri.split(":");
                Uri.Builder link = new Uri.Builder().scheme("https").authority("filters.example")
                        .appendPath(catalogue.kind(uri)).appendPath(parts[parts.length - 1]);
                if (call.query("context") != null) {
                    link.appendQueryParameter("context", call.query("context"));
                }
                return Reply.ok(link.build().toString().getBytes(StandardCharsets.UTF_8));
            }
        });
    }
}
