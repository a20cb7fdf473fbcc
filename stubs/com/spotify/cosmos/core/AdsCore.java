/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here), and for the
 * ad server behind it (a plain stand-in: it serves what was put into its inventory, nothing more).
 * State: per slot whether it is enabled, the ads waiting in its inventory and its current event;
 * whether the player is in an ad break; the promoted-track ads per page id; the sponsorships and
 * their ad data; the tracking pings received; the server clock.
 * Endpoints:
 *   GET/SUB sp://ads/v1/slots/{slot}          -> the slot's current event {"event", "ad", "slot"}, or {}
 *   POST    sp://ads/v1/slots/{slot}/{intent} -> {"accepted": bool}; intent: fetch (an ad from the
 *           inventory becomes AVAILABLE), clear (the ad is DISCARDed), enable, disable (also
 *           discards), release (the slot empties), play (AVAILABLE -> PLAY, ad break STARTED),
 *           complete (PLAY ends, ad break IDLE)
 *   GET/SUB sp://ads/v1/events                -> the latest event of any slot, or {}
 *   GET/SUB sp://ads/v1/adbreak               -> {"state": "IDLE" | "STARTED"}
 *   GET     sp://ads/v1/servertime            -> {"server_time": seconds}
 *   GET/SUB sp://ads/v1/state                 -> {"app_startup_id"} (one id for the core's life)
 *   GET/SUB sp://ads/v1/targeting             -> {"custom_targetings": {key: value}}
 *   POST    sp://ads/v1/tracking {"url"}      -> records the tracking ping
 *   POST    sp://ads/v1/adevents {"event", "ad_id", ...} -> records the ad event
 *   GET     hm://ads/v1/ads/promotedtrack/{id} -> the promoted-track ad for that page, or 404
 *   GET     hm://sponsoredplaylist/v1/sponsored      -> {"sponsorships": [...], "ttl"}, header MC-TTL
 *   GET     hm://sponsoredplaylist/v1/sponsored/{id} -> the sponsorship's ad data, or 404
 * Only test code fills the inventory, the sponsorships and the promoted tracks (no request does).
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdsCore {

    private static final class Slot {
        boolean enabled = true;
        final Deque<ObjectNode> inventory = new ArrayDeque<ObjectNode>();
        ObjectNode event = Json.object();
    }

    private final Map<String, Slot> slots = new HashMap<String, Slot>();
    private ObjectNode lastEvent = Json.object();
    private String adBreak = "IDLE";
    private final Map<String, ObjectNode> promotedTracks = new HashMap<String, ObjectNode>();
    private final Map<String, ObjectNode> sponsorships = new LinkedHashMap<String, ObjectNode>();
    private final Map<String, ObjectNode> sponsorshipAdData = new HashMap<String, ObjectNode>();
    private long sponsorshipTtl = 3600L;
    private final List<String> trackingPings = new ArrayList<String>();
    private final List<JsonNode> adEvents = new ArrayList<JsonNode>();
    private long clockOffsetSeconds;
    private final String appStartupId = java.util.UUID.randomUUID().toString();
    private final ObjectNode targetings = Json.object();

    void register(Endpoints endpoints) {
        endpoints.add("GET", "sp://ads/v1/slots/{slot}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (AdsCore.this) {
                    return Reply.ok(slot(call.param("slot")).event.deepCopy());
                }
            }
        });
        endpoints.add("POST", "sp://ads/v1/slots/{slot}/{intent}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (AdsCore.this) {
                    Boolean accepted = intent(call.param("slot"), call.param("intent"));
                    if (accepted == null) {
                        return Reply.notFound("intent " + call.param("intent"));
                    }
                    ObjectNode out = Json.object();
                    out.put("accepted", accepted);
                    return Reply.ok(out);
                }
            }
        });
        endpoints.add("GET", "sp://ads/v1/events", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (AdsCore.this) {
                    return Reply.ok(lastEvent.deepCopy());
                }
            }
        });
        endpoints.add("GET", "sp://ads/v1/adbreak", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (AdsCore.this) {
                    ObjectNode out = Json.object();
                    out.put("state", adBreak);
                    return Reply.ok(out);
                }
            }
        });
        endpoints.add("GET", "sp://ads/v1/servertime", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                ObjectNode out = Json.object();
                out.put("server_time", serverTimeSeconds());
                return Reply.ok(out);
            }
        });
        endpoints.add("GET", "sp://ads/v1/state", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                ObjectNode out = Json.object();
                out.put("app_startup_id", appStartupId);
                return Reply.ok(out);
            }
        });
        endpoints.add("GET", "sp://ads/v1/targeting", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (AdsCore.this) {
                    ObjectNode out = Json.object();
                    out.set("custom_targetings", targetings.deepCopy());
                    return Reply.ok(out);
                }
            }
        });
        endpoints.add("POST", "sp://ads/v1/tracking", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                String url = call.json().path("url").asText("");
                if (url.isEmpty()) {
                    return Reply.badRequest("url missing");
                }
                synchronized (AdsCore.this) {
                    trackingPings.add(url);
                }
                return Reply.ok();
            }
        });
        endpoints.add("POST", "sp://ads/v1/adevents", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                if (!body.hasNonNull("event") || !body.hasNonNull("ad_id")) {
                    return Reply.badRequest("event and ad_id needed");
                }
                synchronized (AdsCore.this) {
                    adEvents.add(body);
                }
                return Reply.ok();
            }
        });
        endpoints.add("GET", "hm://ads/v1/ads/promotedtrack/{id}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (AdsCore.this) {
                    ObjectNode ad = promotedTracks.get(call.param("id"));
                    return ad == null ? Reply.notFound("promoted track for " + call.param("id")) : Reply.ok(ad.deepCopy());
                }
            }
        });
        endpoints.add("GET", "hm://sponsoredplaylist/v1/sponsored", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (AdsCore.this) {
                    ObjectNode out = Json.object();
                    for (ObjectNode sponsorship : sponsorships.values()) {
                        out.withArray("sponsorships").add(sponsorship.deepCopy());
                    }
                    out.withArray("sponsorships");
                    out.put("ttl", sponsorshipTtl);
                    return Reply.ok(out).withHeader("MC-TTL", Long.toString(sponsorshipTtl));
                }
            }
        });
        endpoints.add("GET", "hm://sponsoredplaylist/v1/sponsored/{id}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (AdsCore.this) {
                    ObjectNode data = sponsorshipAdData.get(call.param("id"));
                    return data == null ? Reply.notFound("sponsorship " + call.param("id")) : Reply.ok(data.deepCopy());
                }
            }
        });
    }

    private Slot slot(String id) {
        Slot slot = slots.get(id);
        if (slot == null) {
            slot = new Slot();
            slots.put(id, slot);
        }
        return slot;
    }

    private void setEvent(String slotId, Slot slot, String event, JsonNode ad) {
        ObjectNode node = Json.object();
        node.put("event", event);
        node.put("slot", slotId);
        if (ad != null) {
            node.set("ad", ad.deepCopy());
        }
        slot.event = node;
        lastEvent = node.deepCopy();
    }

    private String current(Slot slot) {
        return slot.event.path("event").asText("");
    }

    /** Applies an intent; null for an unknown one. */
    private Boolean intent(String slotId, String intent) {
        Slot slot = slot(slotId);
        String now = current(slot);
        if ("fetch".equals(intent)) {
            if (!slot.enabled || slot.inventory.isEmpty() || "AVAILABLE".equals(now) || "PLAY".equals(now)) {
                return false;
            }
            setEvent(slotId, slot, "AVAILABLE", slot.inventory.poll());
            return true;
        } else if ("clear".equals(intent)) {
            if (!"AVAILABLE".equals(now)) {
                return false;
            }
            setEvent(slotId, slot, "DISCARD", slot.event.get("ad"));
            return true;
        } else if ("enable".equals(intent)) {
            slot.enabled = true;
            return true;
        } else if ("disable".equals(intent)) {
            slot.enabled = false;
            if ("AVAILABLE".equals(now)) {
                setEvent(slotId, slot, "DISCARD", slot.event.get("ad"));
            }
            return true;
        } else if ("release".equals(intent)) {
            boolean had = slot.event.has("event");
            slot.event = Json.object();
            return had;
        } else if ("play".equals(intent)) {
            if (!"AVAILABLE".equals(now)) {
                return false;
            }
            setEvent(slotId, slot, "PLAY", slot.event.get("ad"));
            adBreak = "STARTED";
            return true;
        } else if ("complete".equals(intent)) {
            if (!"PLAY".equals(now)) {
                return false;
            }
            slot.event = Json.object();
            adBreak = "IDLE";
            return true;
        }
        return null;
    }

    long serverTimeSeconds() {
        return System.currentTimeMillis() / 1000L + clockOffsetSeconds;
    }

    /** For tests: a targeting value the core attaches to ad requests. */
    public synchronized void setTargeting(String key, String value) {
        targetings.put(key, value);
    }

    /** For tests: puts an ad into the slot's inventory; a fetch intent makes it available. */
    public synchronized void addToInventory(String slotId, ObjectNode ad) {
        slot(slotId).inventory.add(ad);
    }

    public synchronized boolean isSlotEnabled(String slotId) {
        return slot(slotId).enabled;
    }

    /** The slot's current event name ("" while empty). */
    public synchronized String slotEvent(String slotId) {
        return current(slot(slotId));
    }

    public synchronized String adBreak() {
        return adBreak;
    }

    /** For tests: the promoted-track ad the ad server answers for a page id. */
    public synchronized void setPromotedTrack(String id, ObjectNode ad) {
        promotedTracks.put(id, ad);
    }

    /** For tests: a sponsorship (with "id", "context_uri", "start_time", "end_time") and its ad data. */
    public synchronized void addSponsorship(ObjectNode sponsorship, ObjectNode adData) {
        sponsorships.put(sponsorship.path("id").asText(), sponsorship);
        if (adData != null) {
            sponsorshipAdData.put(sponsorship.path("id").asText(), adData);
        }
    }

    public synchronized void setSponsorshipTtl(long seconds) {
        sponsorshipTtl = seconds;
    }

    public synchronized List<JsonNode> adEvents() {
        return new ArrayList<JsonNode>(adEvents);
    }

    public synchronized List<String> trackingPings() {
        return new ArrayList<String>(trackingPings);
    }

    /** For tests: how far the ad server's clock is ahead of the device's. */
    public synchronized void setClockOffsetSeconds(long offset) {
        clockOffsetSeconds = offset;
    }
}
