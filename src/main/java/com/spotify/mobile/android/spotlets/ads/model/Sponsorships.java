package com.spotify.mobile.android.spotlets.ads.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/** The sponsorships the ad server hands out, and how many seconds the list stays valid. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Sponsorships {
    /** The refresh delay when the answer says nothing about it. */
    public static final long DEFAULT_TTL_SECONDS = 3600L;

    @JsonProperty("sponsorships")
    private List<Sponsorship> sponsorships = new ArrayList<Sponsorship>();
    @JsonProperty("ttl")
    private long ttlSeconds = DEFAULT_TTL_SECONDS;

    /** The sponsorship of the context, or null. */
    public Sponsorship getSponsorship(String contextUri) {
        if (contextUri == null || sponsorships == null) {
            return null;
        }
        for (Sponsorship sponsorship : sponsorships) {
            if (contextUri.equals(sponsorship.getContextUri())) {
                return sponsorship;
            }
        }
        return null;
    }

    /** Keeps "already shown" from the previous list for the sponsorships that are in both. */
    public void preserveDisplayState(Sponsorships previous) {
        if (previous == null || sponsorships == null) {
            return;
        }
        for (Sponsorship sponsorship : sponsorships) {
            Sponsorship old = previous.getSponsorship(sponsorship.getContextUri());
            if (old != null && old.isDisplayed()) {
                sponsorship.setDisplayed(true);
            }
        }
    }

    public long getTTLSeconds() {
        return ttlSeconds;
    }

    public void setTTLSeconds(long ttlSeconds) {
        this.ttlSeconds = ttlSeconds;
    }

    public List<Sponsorship> getSponsorships() {
        return sponsorships;
    }

    @Override
    public String toString() {
        return "Sponsorships{" + sponsorships + ", ttl=" + ttlSeconds + "}";
    }
}
