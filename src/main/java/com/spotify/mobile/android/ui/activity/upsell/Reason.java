package com.spotify.mobile.android.ui.activity.upsell;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Why an upsell is shown. Each reason has the view uri the upsell screen logs as its page and the
 * ad slot name used when the upsell comes from an ad slot. The short names are reasons the code
 * only refers to by their compact identifiers.
 */
public enum Reason {
    ADS("ads", "upsell"),
    DISABLE_SETTING("disable-setting", "upsell"),
    DISMISS_ONLY("dismiss-only", "upsell"),
    ENABLE_SETTING("enable-setting", "upsell"),
    IN_APP_PURCHASE("in-app-purchase", "upsell"),
    NFT_OVERLAY("nft-overlay", "upsell"),
    PREMIUM("premium", "upsell"),
    SHUFFLE_PLAY("shuffle-play", "upsell"),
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
