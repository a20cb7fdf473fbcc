package com.spotify.music.spotlets.networkoperatorpremiumactivation.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * The partner offer for the current user: its id, the hub page that presents it, the URL a
 * purchase is posted to, and the partner's id for the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OfferResponse implements JacksonModel {

    @JsonProperty("offerid")
    public String offerId;

    @JsonProperty("hubsviewurl")
    public String hubsViewUrl;

    @JsonProperty("purchaseurl")
    public String purchaseUrl;

    @JsonProperty("partner-user-id")
    public String partnerUserId;
}
