/*
 * Holds one banner interaction as an immutable, serializable pair: the event type string and the
 * id of the configuration that was shown. Instances come only from create, and BannerEventService
 * reads them back from an Intent extra.
 */
package com.spotify.mobile.android.spotlets.bundling.placebo;

import java.io.Serializable;

/** What the user did with a bundling banner (its type id) and which configuration it showed. */
public final class BannerEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum Type {
        CTA_CLICK("cta_click"),
        CLOSE("close");

        /**
         * BannerEvent stores its type as a plain String, so callers pass this value, not the enum,
         * to create.
         */
        public final String mId;

        Type(String id) {
            mId = id;
        }
    }

    public final String type;
    public final String configurationId;

    private BannerEvent(String type, String configurationId) {
        this.type = type;
        this.configurationId = configurationId;
    }

    public static BannerEvent create(String type, String configurationId) {
        return new BannerEvent(type, configurationId);
    }

    @Override
    public String toString() {
        return "BannerEvent{type=" + type + ", configurationId=" + configurationId + "}";
    }
}
