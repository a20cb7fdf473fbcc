package com.spotify.mobile.android.ui.activity.upsell;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Why an upsell is shown. Each reason has the view uri the upsell screen logs as its page and the
 * ad slot name used when the upsell comes from an ad slot; the upsell links of a restriction
 * ({@code upsell:no_offline}, ...) are the view uris of their reasons. The short names are reasons
 * the code only refers to by their compact identifiers.
 */
public enum Reason {
    ADS("ads", "upsell"),
    CAPPING_REACHED("capping_reached", "upsell"),
    CONTENT_UNAVAILABLE("content-unavailable", "upsell"),
    DISABLE_SETTING("disable-setting", "upsell"),
    DISMISS_ONLY("dismiss-only", "upsell"),
    ENABLE_SETTING("enable-setting", "upsell"),
    EXTREME_QUALITY("choose_extreme_quality", "upsell"),
    IN_APP_PURCHASE("in-app-purchase", "upsell"),
    NFT_OVERLAY("nft-overlay", "upsell"),
    NO_OFFLINE("no_offline", "upsell"),
    NO_QUEUE("no_queue", "upsell"),
    NO_STREAMING("no_streaming", "upsell"),
    OUT_OF_SKIPS("out_of_skips", "upsell"),
    PREMIUM("premium", "upsell"),
    PREMIUM_ONLY("premium_only", "upsell"),
    SHUFFLE_PLAY("shuffle-play", "upsell"),
    STUCK_IN_SHUFFLE("stuck_in_shuffle", "upsell"),
    UNPLAYABLE("unplayable", "upsell"),
    a("reason-a", "upsell"),
    b("reason-b", "upsell"),
    h("creative", "upsell"),
    i("reason-i", "upsell"),
    j("reason-j", "upsell");

    public final ViewUri mViewUri;
    public final String mAdSlotName;

    Reason(String page, String adSlotName) {
        this.mViewUri = ViewUri.create(ViewUri.SCHEME + "upsell:" + page);
        this.mAdSlotName = adSlotName;
    }
}
