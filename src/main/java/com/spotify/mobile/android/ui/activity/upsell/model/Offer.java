/*
 * An immutable value that Jackson reads through the @JsonCreator constructor, with unknown JSON
 * keys ignored; both fields together make up equality and hash code.
 */
package com.spotify.mobile.android.ui.activity.upsell.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A premium offer the user can take (a trial, a discount): its ad targeting key (e.g.
 * "7-day-trial") names it for upsell placements and logging.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Offer {
    private final String mAdTargetingKey;
    private final String mOfferType;

    /**
     * A key missing from the JSON leaves its field null.
     */
    @JsonCreator
    public Offer(@JsonProperty("ad_targeting_key") String adTargetingKey, @JsonProperty("offer_type") String offerType) {
        this.mAdTargetingKey = adTargetingKey;
        this.mOfferType = offerType;
    }

    /**
     * Offers built here have no type, so one equals a parsed offer only if that one also lacks
     * offer_type.
     */
    public static Offer create(String adTargetingKey) {
        return new Offer(adTargetingKey, null);
    }

    public String adTargetingKey() {
        return mAdTargetingKey;
    }

    public String offerType() {
        return mOfferType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Offer)) {
            return false;
        }
        Offer other = (Offer) o;
        // Objects.equals counts two nulls as equal.
        return java.util.Objects.equals(mAdTargetingKey, other.mAdTargetingKey) && java.util.Objects.equals(mOfferType, other.mOfferType);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mAdTargetingKey, mOfferType);
    }

    @Override
    public String toString() {
        // Only the key is shown, so offers that differ only by type print the same.
        return "Offer{" + mAdTargetingKey + "}";
    }
}
