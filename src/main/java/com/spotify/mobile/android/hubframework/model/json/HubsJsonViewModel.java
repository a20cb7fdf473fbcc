/*
 * Turns the Jackson tree of a hubs page into a `HubsImmutableViewModel` and wraps it, so every
 * getter and `toBuilder` answers from that model. `fromJson` reads the page fields, `component`
 * reads each component and recurses into children through `components`, and `bundle` turns object
 * nodes into `HubsBundle`s, also for `HubsJsonComponentBundleDeserializer`. Lookups mostly use
 * `path`, which gives a missing node instead of null, so absent parts end up as empty lists, empty
 * bundles or null texts instead of failing.
 */
package com.spotify.mobile.android.hubframework.model.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentIdentifier;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableTarget;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.HubsBundle;
import unnamed.HubsBundleBuilder;
import unnamed.HubsComponentModel;
import unnamed.HubsEvent;
import unnamed.HubsImage;
import unnamed.HubsViewModel;
import unnamed.HubsViewModelBuilder;

/**
 * A hubs page as the backends send it in JSON, read with Jackson:
 * {id, title, extension, header: component, body: [component], overlays: [component], custom: {...}}
 * where a component is {id, group, component: {id, category}, text: {title, subtitle, description,
 * accessory}, images: {main: {uri, placeholder}, background: {...}, icon}, target: {uri, actions},
 * events: {name: {name, data: {...}}}, metadata, logging, custom, children: [component]}.
 * Missing parts are empty. The page is the same as its immutable form in every other way.
 */
public final class HubsJsonViewModel implements HubsViewModel {
    private final HubsImmutableViewModel model;

    private HubsJsonViewModel(HubsImmutableViewModel model) {
        this.model = model;
    }

    @JsonCreator
    public static HubsJsonViewModel fromJson(JsonNode json) {
        // Only the header stays null when absent or JSON null. Body, overlays and custom reach
        // `components` or `bundle` as missing nodes and come back empty.
        return new HubsJsonViewModel(HubsImmutableViewModel.create(
                text(json, "id"), text(json, "title"), text(json, "extension"),
                json.hasNonNull("header") ? component(json.get("header")) : null,
                components(json.path("body")), components(json.path("overlays")), bundle(json.path("custom"))));
    }

    private static String text(JsonNode json, String field) {
        JsonNode value = json.get(field);
        // A missing field and a JSON null both give null; any other node gives its text, so the
        // number 5 becomes "5".
        return value == null || value.isNull() ? null : value.asText();
    }

    static List<HubsComponentModel> components(JsonNode array) {
        // Anything but an array, including a missing node or an object, gives an empty list rather
        // than an error.
        if (!array.isArray()) {
            return Collections.emptyList();
        }
        List<HubsComponentModel> out = new ArrayList<HubsComponentModel>(array.size());
        for (JsonNode node : array) {
            out.add(component(node));
        }
        return out;
    }

    static HubsComponentModel component(JsonNode json) {
        JsonNode componentId = json.path("component");
        JsonNode text = json.path("text");
        Map<String, HubsEvent> events = new LinkedHashMap<String, HubsEvent>();
        // Each field of `events` becomes a command under the same key, kept in document order by
        // the `LinkedHashMap`. The name falls back to the key, so `{"click": {"data": {}}}` gives
        // a command named "click".
        for (Iterator<Map.Entry<String, JsonNode>> it = json.path("events").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> event = it.next();
            events.put(event.getKey(), HubsImmutableCommandModel.create(event.getValue().path("name").asText(event.getKey()), bundle(event.getValue().path("data"))));
        }
        HubsImmutableTarget target = null;
        // Target stays null unless the JSON has a non-null target. A missing `actions` field gives
        // an empty list, because iterating a missing node yields nothing.
        if (json.hasNonNull("target")) {
            List<String> actions = new ArrayList<String>();
            for (JsonNode action : json.path("target").path("actions")) {
                actions.add(action.asText());
            }
            target = HubsImmutableTarget.create(text(json.path("target"), "uri"), actions);
        }
        JsonNode images = json.path("images");
        // Component id and category fall back to an empty string, while the text fields and the
        // icon fall back to null; the images' custom map is always empty here.
        return HubsImmutableComponentModel.create(
                HubsImmutableComponentIdentifier.create(componentId.path("id").asText(""), componentId.path("category").asText("")),
                HubsImmutableComponentText.create(text(text, "title"), text(text, "subtitle"), text(text, "description"), text(text, "accessory")),
                HubsImmutableComponentImages.create(image(images.path("main")), image(images.path("background")), Collections.<String, HubsImage>emptyMap(), text(images, "icon")),
                bundle(json.path("metadata")), bundle(json.path("logging")), bundle(json.path("custom")),
                target, text(json, "id"), text(json, "group"), events, components(json.path("children")));
    }

    private static HubsImage image(JsonNode json) {
        // Only an object describes an image; a missing node, a string or a JSON null gives null.
        if (!json.isObject()) {
            return null;
        }
        return HubsImmutableImage.create(text(json, "uri"), text(json, "placeholder"), bundle(json.path("custom")));
    }

    /** The values of a JSON object: strings, booleans, numbers, objects and arrays of those. */
    static HubsBundle bundle(JsonNode json) {
        HubsBundleBuilder builder = HubsImmutableComponentBundle.builder();
        // `fields()` yields nothing for a node that is not an object, so a missing or scalar node
        // gives an empty bundle.
        for (Iterator<Map.Entry<String, JsonNode>> it = json.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> field = it.next();
            String key = field.getKey();
            JsonNode value = field.getValue();
            // Order matters here. `isInt` is tested before `isIntegralNumber`, so 7 is stored as
            // an int and 3000000000 as a long; only non-integral numbers such as 1.5 reach
            // `putDouble`.
            if (value.isBoolean()) {
                builder = builder.putBoolean(key, value.asBoolean());
            } else if (value.isInt()) {
                builder = builder.putInt(key, value.asInt());
            } else if (value.isIntegralNumber()) {
                builder = builder.putLong(key, value.asLong());
            } else if (value.isNumber()) {
                builder = builder.putDouble(key, value.asDouble());
            } else if (value.isObject()) {
                builder = builder.putBundle(key, bundle(value));
            } else if (value.isArray()) {
                // An array holding any object keeps only its objects, as a bundle array, so
                // `[{"a":1}, "x"]` keeps one bundle. Otherwise every item is stored as text: `[1,
                // true]` becomes `["1", "true"]`, and an empty array becomes an empty string
                // array.
                List<String> strings = new ArrayList<String>();
                List<HubsBundle> bundles = new ArrayList<HubsBundle>();
                for (JsonNode item : value) {
                    if (item.isObject()) {
                        bundles.add(bundle(item));
                    } else {
                        strings.add(item.asText());
                    }
                }
                if (!bundles.isEmpty()) {
                    builder = builder.putBundleArray(key, bundles.toArray(new HubsBundle[0]));
                } else {
                    builder = builder.putStringArray(key, strings.toArray(new String[0]));
                }
            } else if (!value.isNull()) {
                // Reached for strings and other non-null scalars. JSON null values match no
                // branch, so their key is left out of the bundle.
                builder = builder.putString(key, value.asText());
            }
        }
        return builder.build();
    }

    @Override
    public String id() {
        return model.id();
    }

    @Override
    public String title() {
        return model.title();
    }

    @Override
    public String extension() {
        return model.extension();
    }

    @Override
    public HubsComponentModel header() {
        return model.header();
    }

    @Override
    public List<? extends HubsComponentModel> body() {
        return model.body();
    }

    @Override
    public List<? extends HubsComponentModel> overlays() {
        return model.overlays();
    }

    @Override
    public HubsBundle custom() {
        return model.custom();
    }

    @Override
    public HubsViewModelBuilder toBuilder() {
        // `build` on this builder gives a `HubsImmutableViewModel`, not a `HubsJsonViewModel`.
        return model.toBuilder();
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another `HubsJsonViewModel` with an equal wrapped model, never to a
        // `HubsImmutableViewModel` of the same page.
        return o instanceof HubsJsonViewModel && model.equals(((HubsJsonViewModel) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
