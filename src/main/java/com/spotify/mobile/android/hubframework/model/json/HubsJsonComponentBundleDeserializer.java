package com.spotify.mobile.android.hubframework.model.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import unnamed.HubsBundle;

/**
 * Reads a JSON object (the parser standing on its start) into a hubs bundle, by the same rules as
 * the bundles of hubs JSON models: strings, numbers and booleans as values, objects as bundles,
 * arrays of objects as bundle arrays.
 */
public final class HubsJsonComponentBundleDeserializer {

    public HubsBundle parseBundle(JsonParser parser) throws IOException {
        if (parser.getCodec() == null) {
            parser.setCodec(new ObjectMapper());
        }
        JsonNode node = parser.readValueAsTree();
        return HubsJsonViewModel.bundle(node);
    }
}
