/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here): its
 * Connect ("gaia") state, which devices playback can move to and which one plays now.
 *   GET  sp://gaia/v1                 -> {should_use_local_playback, active, volume, devices:[...]}
 *   GET  sp://gaia/v1/devices         -> {devices:[...]}
 *   POST sp://gaia/v1/transfer/{id}   -> moves playback to that device (404 for an unknown one)
 *   POST sp://gaia/v1/disconnect      -> moves playback back to this device
 *   POST sp://gaia/v1/volume {volume} -> sets the playing device's volume (0..1; 400 when missing)
 *   POST sp://gaia/v1/discovered {identifier, name, type} -> lists a device the app found on the
 *                                     local network (Cast, SmartView); 400 without identifier/name
 *   DELETE sp://gaia/v1/discovered/{id} -> the app lost it (playback on it falls back here)
 * A device is {identifier, name, type, is_self, is_active, volume}. The list always holds this
 * device ("local_device"); others exist only when test code registers them (addDevice) or the app
 * reports a device its own discoverers found, since the core searches no network here.
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConnectCore {
    public static final String LOCAL_DEVICE = "local_device";

    private static final class Device {
        final String identifier;
        final String name;
        final String type;

        Device(String identifier, String name, String type) {
            this.identifier = identifier;
            this.name = name;
            this.type = type;
        }
    }

    private final Map<String, Device> devices = new LinkedHashMap<String, Device>();
    private String active = LOCAL_DEVICE;
    private float volume = 1f;
    private int transfers;

    ConnectCore() {
        devices.put(LOCAL_DEVICE, new Device(LOCAL_DEVICE, "This phone", "SMARTPHONE"));
    }

    /** Makes a remote device reachable (test code only; type is a DeviceType.GaiaTypes name). */
    public synchronized void addDevice(String identifier, String name, String type) {
        devices.put(identifier, new Device(identifier, name, type));
    }

    /** Takes a remote device away; playback on it falls back to this device. */
    public synchronized void removeDevice(String identifier) {
        if (!LOCAL_DEVICE.equals(identifier)) {
            devices.remove(identifier);
            if (identifier.equals(active)) {
                active = LOCAL_DEVICE;
            }
        }
    }

    public synchronized String activeDevice() {
        return active;
    }

    public synchronized float volume() {
        return volume;
    }

    /** How many transfers the core has carried out. */
    public synchronized int transfers() {
        return transfers;
    }

    private ArrayNode deviceList() {
        ArrayNode list = Json.array();
        for (Device device : devices.values()) {
            ObjectNode node = list.addObject();
            node.put("identifier", device.identifier);
            node.put("name", device.name);
            node.put("type", device.type);
            node.put("is_self", LOCAL_DEVICE.equals(device.identifier));
            node.put("is_active", device.identifier.equals(active));
            node.put("volume", Math.round(volume * 100));
        }
        return list;
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", "sp://gaia/v1", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (ConnectCore.this) {
                    ObjectNode out = Json.object();
                    out.put("should_use_local_playback", LOCAL_DEVICE.equals(active));
                    out.put("active", active);
                    out.put("volume", volume);
                    out.set("devices", deviceList());
                    return Reply.ok(out);
                }
            }
        });
        endpoints.add("GET", "sp://gaia/v1/devices", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (ConnectCore.this) {
                    ObjectNode out = Json.object();
                    out.set("devices", deviceList());
                    return Reply.ok(out);
                }
            }
        });
        endpoints.add("POST", "sp://gaia/v1/transfer/{id}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String id = call.param("id");
                synchronized (ConnectCore.this) {
                    if (!devices.containsKey(id)) {
                        return Reply.notFound("device " + id);
                    }
                    active = id;
                    transfers++;
                    return Reply.ok();
                }
            }
        });
        endpoints.add("POST", "sp://gaia/v1/disconnect", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (ConnectCore.this) {
                    active = LOCAL_DEVICE;
                    return Reply.ok();
                }
            }
        });
        endpoints.add("POST", "sp://gaia/v1/discovered", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                String identifier = body == null ? "" : body.path("identifier").asText("");
                String name = body == null ? "" : body.path("name").asText("");
                if (identifier.isEmpty() || name.isEmpty() || LOCAL_DEVICE.equals(identifier)) {
                    return Reply.status(400, Json.object().put("error", "identifier and name needed"));
                }
                addDevice(identifier, name, body.path("type").asText("UNKNOWN"));
                return Reply.ok();
            }
        });
        endpoints.add("DELETE", "sp://gaia/v1/discovered/{id}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String id = call.param("id");
                synchronized (ConnectCore.this) {
                    if (!devices.containsKey(id)) {
                        return Reply.notFound("device " + id);
                    }
                }
                removeDevice(id);
                return Reply.ok();
            }
        });
        endpoints.add("POST", "sp://gaia/v1/volume", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                if (body == null || !body.has("volume") || !body.get("volume").isNumber()) {
                    return Reply.status(400, Json.object().put("error", "volume missing"));
                }
                synchronized (ConnectCore.this) {
                    volume = Math.max(0f, Math.min(1f, (float) body.get("volume").asDouble()));
                    return Reply.ok();
                }
            }
        });
    }
}
