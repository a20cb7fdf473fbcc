package com.spotify.mobile.android.spotlets.tinkerbell.banner;

import android.content.Intent;

/**
 * One banner: an icon, a title, a description, the call-to-action label, the intent that the call
 * to action starts, and the background colour.
 */
public final class BannerItem {
    public final int icon;
    public final String title;
    public final String description;
    public final String ctaText;
    public final Intent intent;
    public final int backgroundColor;

    public BannerItem(int icon, String title, String description, String ctaText, Intent intent, int backgroundColor) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.ctaText = ctaText;
        this.intent = intent;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String toString() {
        return "BannerItem{title=" + title + ", cta=" + ctaText + "}";
    }
}
