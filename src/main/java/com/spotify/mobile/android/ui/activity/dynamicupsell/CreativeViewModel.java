/*
 * Immutable value that is built field by field with Builder and read through getters. Several
 * getters and builder methods are aliases for the same field: title for heading, description for
 * body, primaryActionButton for actionButton and closeButtonTitle for closeTitle. The builder's
 * constructor is package-private, so code outside this package starts from builderWithDefaults,
 * which fills in a localized close title before any other setter runs. Building copies the click
 * actions, so the model does not change when the builder is reused.
 */
package com.spotify.mobile.android.ui.activity.dynamicupsell;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An upsell creative: its type (OVERLAY, PREVIEW …), texts (heading, subtitle, body), image and
 * color, buttons, in-app-purchase texts and legal text, and what clicks on it do.
 */
public final class CreativeViewModel {
    private final String mId;
    private final String mType;
    private final String mHeading;
    private final String mSubtitle;
    private final String mBody;
    private final String mImageUri;
    private final String mDominantColor;
    private final ActionButton mPrimaryActionButton;
    private final String mSecondaryButtonTitle;
    private final String mCloseTitle;
    private final String mIapLogo;
    private final String mPriceText;
    private final String mLegalText;
    private final String mLegalUrl;
    private final String mLegalUrlLabel;
    private final String mDisclaimer;
    /**
     * Read-only and never null: the builder always holds a map, which is empty when no actions
     * were given.
     */
    private final Map<String, ClickAction> mClickActions;
    private final String mHtmlContent;
    private final String mLineItemId;

    private CreativeViewModel(Builder b) {
        mHtmlContent = b.mHtmlContent;
        mLineItemId = b.mLineItemId;
        mId = b.mId;
        mType = b.mType;
        mHeading = b.mHeading;
        mSubtitle = b.mSubtitle;
        mBody = b.mBody;
        mImageUri = b.mImageUri;
        mDominantColor = b.mDominantColor;
        mPrimaryActionButton = b.mActionButton;
        mSecondaryButtonTitle = b.mSecondaryButtonTitle;
        mCloseTitle = b.mCloseTitle;
        mIapLogo = b.mIapLogo;
        mPriceText = b.mPriceText;
        mLegalText = b.mLegalText;
        mLegalUrl = b.mLegalUrl;
        mLegalUrlLabel = b.mLegalUrlLabel;
        mDisclaimer = b.mDisclaimer;
        // The map is copied into a fresh one and wrapped read-only. Later clickActions calls on
        // the same builder therefore leave this model unchanged.
        mClickActions = Collections.unmodifiableMap(new HashMap<>(b.mClickActions));
    }

    /** A builder with the default close title of the context's language. */
    public static Builder builderWithDefaults(Context context) {
        Builder builder = new Builder();
        // android.R.string.cancel is the platform's own cancel label in the context's language. A
        // later closeTitle or closeButtonTitle call replaces it.
        builder.mCloseTitle = context.getString(android.R.string.cancel);
        return builder;
    }

    public String getId() {
        return mId;
    }

    /** The ad line item the creative was served for. */
    public String getLineItemId() {
        return mLineItemId;
    }

    public String getType() {
        return mType;
    }

    public String getHeading() {
        return mHeading;
    }

    /**
     * Reads the same field as getHeading, so a title set through the builder is the heading.
     */
    public String getTitle() {
        return mHeading;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    /** The body text, or the subtitle when there is no body. */
    public String getMessage() {
        // An empty body is not null, so it is returned instead of the subtitle. Only a missing
        // body falls back to the subtitle.
        return mBody != null ? mBody : mSubtitle;
    }

    public String getBody() {
        return mBody;
    }

    /**
     * Returns the field set through the builder's imageUri.
     */
    public String getBackgroundImage() {
        return mImageUri;
    }

    public String getDominantColor() {
        return mDominantColor;
    }

    /**
     * Null when the builder was given no button.
     */
    public ActionButton getPrimaryActionButton() {
        return mPrimaryActionButton;
    }

    public String getSecondaryButtonTitle() {
        return mSecondaryButtonTitle;
    }

    public String getCloseTitle() {
        return mCloseTitle;
    }

    public String getIapLogo() {
        return mIapLogo;
    }

    public String getPriceText() {
        return mPriceText;
    }

    public String getLegalText() {
        return mLegalText;
    }

    public String getLegalUrl() {
        return mLegalUrl;
    }

    public String getLegalUrlLabel() {
        return mLegalUrlLabel;
    }

    public String getDisclaimer() {
        return mDisclaimer;
    }

    public Map<String, ClickAction> getClickActions() {
        return mClickActions;
    }

    /** The HTML of a web creative (null for the others). */
    public String getHtmlContent() {
        return mHtmlContent;
    }

    @Override
    public String toString() {
        return "CreativeViewModel{id=" + mId + ", type=" + mType + ", heading=" + mHeading + "}";
    }

    public static final class Builder {
        private String mId;
        private String mType;
        private String mHeading;
        private String mSubtitle;
        private String mBody;
        private String mImageUri;
        private String mDominantColor;
        private ActionButton mActionButton;
        private String mSecondaryButtonTitle;
        private String mCloseTitle;
        private String mIapLogo;
        private String mPriceText;
        private String mLegalText;
        private String mLegalUrl;
        private String mLegalUrlLabel;
        private String mDisclaimer;
        /**
         * Unlike the other fields, this is final and never null, so build always has a map to
         * copy.
         */
        private final Map<String, ClickAction> mClickActions = new HashMap<>();
        private String mHtmlContent;
        private String mLineItemId;

        public Builder lineItemId(String lineItemId) {
            mLineItemId = lineItemId;
            return this;
        }

        public Builder htmlContent(String html) {
            mHtmlContent = html;
            return this;
        }

        /**
         * Package-private: other packages can get a builder only through builderWithDefaults.
         */
        Builder() {
        }

        public Builder id(String id) {
            mId = id;
            return this;
        }

        public Builder type(String type) {
            mType = type;
            return this;
        }

        public Builder heading(String heading) {
            mHeading = heading;
            return this;
        }

        /**
         * Writes the heading field, so whichever of title and heading is called last wins.
         */
        public Builder title(String title) {
            return heading(title);
        }

        public Builder subtitle(String subtitle) {
            mSubtitle = subtitle;
            return this;
        }

        public Builder body(String body) {
            mBody = body;
            return this;
        }

        /**
         * Writes the body field, so whichever of description and body is called last wins.
         */
        public Builder description(String description) {
            return body(description);
        }

        public Builder imageUri(String imageUri) {
            mImageUri = imageUri;
            return this;
        }

        public Builder dominantColor(String color) {
            mDominantColor = color;
            return this;
        }

        public Builder actionButton(ActionButton button) {
            mActionButton = button;
            return this;
        }

        /**
         * Sets the same field as actionButton, which is what getPrimaryActionButton returns.
         */
        public Builder primaryActionButton(ActionButton button) {
            return actionButton(button);
        }

        public Builder secondaryButtonTitle(String title) {
            mSecondaryButtonTitle = title;
            return this;
        }

        public Builder closeTitle(String title) {
            mCloseTitle = title;
            return this;
        }

        /**
         * Sets the same field as closeTitle, overriding the default from builderWithDefaults.
         */
        public Builder closeButtonTitle(String title) {
            return closeTitle(title);
        }

        public Builder iapLogo(String logo) {
            mIapLogo = logo;
            return this;
        }

        public Builder priceText(String text) {
            mPriceText = text;
            return this;
        }

        public Builder legalText(String text) {
            mLegalText = text;
            return this;
        }

        /**
         * Sets the link and its label together; passing null for either clears that one.
         */
        public Builder legalUrl(String url, String label) {
            mLegalUrl = url;
            mLegalUrlLabel = label;
            return this;
        }

        public Builder disclaimer(String disclaimer) {
            mDisclaimer = disclaimer;
            return this;
        }

        public Builder clickActions(Map<String, ClickAction> clickActions) {
            // Replaces rather than adds: earlier actions are dropped, and a null map leaves the
            // builder with none.
            mClickActions.clear();
            if (clickActions != null) {
                mClickActions.putAll(clickActions);
            }
            return this;
        }

        public CreativeViewModel build() {
            // The builder stays usable after build, and each call makes a new model from the
            // current values.
            return new CreativeViewModel(this);
        }
    }
}
