/*
 * Collects the values for a ShareSessionImpl through unchecked setters that each return the
 * builder. build is the only validation step: it gathers every missing required value before it
 * throws.
 */
package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;

/**
 * Builds a ShareSessionImpl; build fails when a required value (all but postToMessage) is unset.
 */
final class ShareSessionImplBuilder extends ShareSessionBuilder {
    private ShareEventLogger logger;
    private Shareable2 shareable;
    private String title;
    private String subtitle;
    private String postToMessage;
    private Uri imageUri;

    @Override
    public ShareSession build() {
        // Names of missing values are appended in field order, each after a space, so if only
        // logger and title are unset the message is "Missing required properties: logger title".
        StringBuilder missing = new StringBuilder();
        if (logger == null) {
            missing.append(" logger");
        }
        if (shareable == null) {
            missing.append(" shareable");
        }
        if (title == null) {
            missing.append(" title");
        }
        if (subtitle == null) {
            missing.append(" subtitle");
        }
        if (imageUri == null) {
            missing.append(" imageUri");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // postToMessage is the one value that may stay null; everything else has been checked
        // non-null by this point.
        return new ShareSessionImpl(logger, shareable, title, subtitle, postToMessage, imageUri, (byte) 0);
    }

    @Override
    public ShareSessionBuilder setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    @Override
    public ShareSessionBuilder setLogger(ShareEventLogger logger) {
        this.logger = logger;
        return this;
    }

    @Override
    public ShareSessionBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public ShareSessionBuilder setShareable(Shareable2 shareable) {
        this.shareable = shareable;
        return this;
    }

    @Override
    public ShareSessionBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    @Override
    public ShareSessionBuilder setPostToMessage(String postToMessage) {
        this.postToMessage = postToMessage;
        return this;
    }
}
