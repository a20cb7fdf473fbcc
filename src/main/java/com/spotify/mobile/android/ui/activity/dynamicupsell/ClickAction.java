/*
 * Immutable pair of a button type and a url, built through Builder. Fields that are never set stay
 * null.
 */
package com.spotify.mobile.android.ui.activity.dynamicupsell;

/** What a click on an upsell creative does: the button type it acts as, and an optional url. */
public final class ClickAction {
    private final String mButtonType;
    private final String mUrl;

    private ClickAction(String buttonType, String url) {
        this.mButtonType = buttonType;
        this.mUrl = url;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getButtonType() {
        return mButtonType;
    }

    public String getUrl() {
        return mUrl;
    }

    public static final class Builder {
        private String mButtonType;
        private String mUrl;

        public Builder buttonType(String buttonType) {
            mButtonType = buttonType;
            return this;
        }

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        /**
         * Each build makes a new object from the current values. One builder can therefore make
         * several actions, and later setter calls do not change actions already built.
         */
        public ClickAction build() {
            return new ClickAction(mButtonType, mUrl);
        }
    }
}
