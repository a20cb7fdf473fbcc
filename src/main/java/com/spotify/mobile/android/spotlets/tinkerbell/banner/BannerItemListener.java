package com.spotify.mobile.android.spotlets.tinkerbell.banner;

/** Told when the user taps a banner's call to action or closes the banner. */
public interface BannerItemListener {
    void onBannerClicked(BannerItem item);

    void onBannerClosed(BannerItem item);
}
