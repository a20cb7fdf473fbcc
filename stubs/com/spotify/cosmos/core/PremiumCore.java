/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here), and for
 * the partner-activation, bundling-banner and upsell backends behind it.
 * They answer as they would for an ordinary free account that no partner offers anything to:
 *   GET  hm://partner-activation/v1/step          -> {"behavior": "DO_NOTHING"}
 *   POST hm://partner-activation/v1/offer         -> 404 (no offer)
 *   POST hm://partner-activation/v1/purchase      -> {"status": "refused"}
 *   GET  hm://partner-activation/v1/page          -> the offer's hubs page (404 without an offer): a
 *        card naming the offer with a close button, an activation row that opens the offer's
 *        "partnerurl" and a terms button for its "termsurl" (each only when the offer has the url)
 *   GET  hm://bundling-placebo/v1/banner          -> {} (an empty configuration: no banner)
 *   POST hm://bundling-placebo/v1/events {type, configuration_id} -> records the event
 *   GET/POST sp://upsell/v1/creatives[/clear|/refresh] -> the stored upsell creatives (each names its
 *        ad "slot")
 *   POST hm://upsell/v1/analytics {event, ...}    -> records the report
 *   POST hm://auto-trial/v1/activate              -> {"activated": false, "reason": "not_eligible"}
 *        (the account is not eligible for the automatic trial; {"activated": true} only once a
 *        test made it eligible). It grants nothing: the session stays free.
 * Only test code changes these answers, through the Java setters below (no request does).
 */
package com.spotify.cosmos.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

public final class PremiumCore {

    private ObjectNode step;
    private ObjectNode offer;
    private String purchaseStatus = "refused";
    private ObjectNode banner = Json.object();
    private final List<JsonNode> bannerEvents = new ArrayList<JsonNode>();
    private final List<JsonNode> analytics = new ArrayList<JsonNode>();
    private final List<JsonNode> creatives = new ArrayList<JsonNode>();
    private final List<JsonNode> storedCreatives = new ArrayList<JsonNode>();
    private int purchases;
    private boolean trialEligible;
    private int trialRequests;

    PremiumCore() {
        step = Json.object();
        step.put("behavior", "DO_NOTHING");
    }

    void register(Endpoints endpoints) {
        endpoints.add("GET", "hm://partner-activation/v1/step", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (PremiumCore.this) {
                    return Reply.ok(step.deepCopy());
                }
            }
        });
        endpoints.add("POST", "hm://partner-activation/v1/offer", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (PremiumCore.this) {
                    return offer == null ? Reply.notFound("offer") : Reply.ok(offer.deepCopy());
                }
            }
        });
        endpoints.add("POST", "hm://partner-activation/v1/purchase", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                synchronized (PremiumCore.this) {
                    purchases++;
                    ObjectNode out = Json.object();
                    boolean known = offer != null && body.path("offerid").asText("").equals(Json.text(offer, "offerid"));
                    out.put("status", known ? purchaseStatus : "refused");
                    return Reply.ok(out);
                }
            }
        });
        endpoints.add("GET", "hm://partner-activation/v1/page", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (PremiumCore.this) {
                    return offer == null ? Reply.notFound("offer") : Reply.ok(offerPage(offer));
                }
            }
        });
        endpoints.add("GET", "hm://bundling-placebo/v1/banner", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (PremiumCore.this) {
                    return Reply.ok(banner.deepCopy());
                }
            }
        });
        endpoints.add("POST", "hm://bundling-placebo/v1/events", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                if (!body.has("type")) {
                    return Reply.badRequest("type missing");
                }
                synchronized (PremiumCore.this) {
                    bannerEvents.add(body);
                }
                return Reply.ok();
            }
        });
        endpoints.add("GET", "sp://upsell/v1/creatives", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (PremiumCore.this) {
                    ObjectNode out = Json.object();
                    ArrayNode array = out.putArray("creatives");
                    for (JsonNode creative : creatives) {
                        array.add(creative.deepCopy());
                    }
                    return Reply.ok(out);
                }
            }
        });
        endpoints.add("POST", "sp://upsell/v1/creatives/{action}", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                String action = call.param("action");
                synchronized (PremiumCore.this) {
                    if ("clear".equals(action)) {
                        creatives.clear();
                    } else if ("refresh".equals(action)) {
                        creatives.clear();
                        creatives.addAll(storedCreatives);
                    } else {
                        return Reply.notFound(action);
                    }
                    ObjectNode out = Json.object();
                    out.put("count", creatives.size());
                    return Reply.ok(out);
                }
            }
        });
        endpoints.add("POST", "hm://auto-trial/v1/activate", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) {
                synchronized (PremiumCore.this) {
                    trialRequests++;
                    ObjectNode out = Json.object();
                    out.put("activated", trialEligible);
                    if (!trialEligible) {
                        out.put("reason", "not_eligible");
                    }
                    return Reply.ok(out);
                }
            }
        });
        endpoints.add("POST", "hm://upsell/v1/analytics", new Endpoints.Handler() {
            @Override
            public Reply handle(Call call) throws Exception {
                JsonNode body = call.json();
                synchronized (PremiumCore.this) {
                    analytics.add(body);
                }
                return Reply.ok();
            }
        });
    }

    private static ObjectNode offerPage(ObjectNode offer) {
        ObjectNode page = Json.object();
        page.put("id", "partner-offer");
        ArrayNode body = page.putArray("body");
        ObjectNode card = body.addObject();
        card.put("id", "offer");
        card.putObject("component").put("id", "partnerActivation:offerCard").put("category", "partnerActivation");
        card.putObject("text").put("title", "Your offer").put("subtitle", "Offer " + Json.text(offer, "offerid"));
        ObjectNode close = card.putArray("children").addObject();
        close.put("id", "close");
        close.putObject("component").put("id", "partnerActivation:closeButton").put("category", "partnerActivation");
        close.putObject("text").put("title", "Not now");
        String partnerUrl = Json.text(offer, "partnerurl");
        if (partnerUrl != null) {
            ObjectNode activate = body.addObject();
            activate.put("id", "activate");
            activate.putObject("component").put("id", "glue:row").put("category", "row");
            activate.putObject("text").put("title", "Activate");
            activate.putObject("target").put("uri", partnerUrl);
        }
        String termsUrl = Json.text(offer, "termsurl");
        if (termsUrl != null) {
            ObjectNode terms = body.addObject();
            terms.put("id", "terms");
            terms.putObject("component").put("id", "partnerActivation:linkButton").put("category", "partnerActivation");
            terms.putObject("text").put("title", "Terms").put("accessory", termsUrl);
        }
        return page;
    }

    /** For tests: the next activation step the backend hands out. */
    public synchronized void setStep(ObjectNode step) {
        this.step = step;
    }

    /** For tests: the offer the partner backend answers with (null: none). */
    public synchronized void setOffer(ObjectNode offer) {
        this.offer = offer;
    }

    /** For tests: how a purchase of the known offer is answered (else "refused"). */
    public synchronized void setPurchaseStatus(String status) {
        this.purchaseStatus = status;
    }

    public synchronized int purchases() {
        return purchases;
    }

    /** For tests: the bundling banner configuration (an empty object: none). */
    public synchronized void setBanner(ObjectNode banner) {
        this.banner = banner;
    }

    public synchronized List<JsonNode> bannerEvents() {
        return new ArrayList<JsonNode>(bannerEvents);
    }

    public synchronized List<JsonNode> analytics() {
        return new ArrayList<JsonNode>(analytics);
    }

    /** For tests: the creatives a refresh loads into the store. */
    public synchronized void setStoredCreatives(List<JsonNode> stored) {
        storedCreatives.clear();
        storedCreatives.addAll(stored);
    }

    public synchronized int creativeCount() {
        return creatives.size();
    }

    /** For tests: whether the account may start the automatic trial (else not eligible). */
    public synchronized void setTrialEligible(boolean eligible) {
        this.trialEligible = eligible;
    }

    public synchronized int trialRequests() {
        return trialRequests;
    }
}
