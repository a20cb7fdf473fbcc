/*
 * Collects an entity uri, an optional context uri and a list of link params for a ShareableImpl.
 * The setters store each value as given, the list by reference, and build checks only the two
 * required values.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.share.LinkQueryParam;

import java.util.List;

/**
 * Builds a ShareableImpl; the entity uri and the link params are required, the context uri is not.
 */
public final class ShareableImplBuilder extends ShareableBuilder {
    private String entityUri;
    private String contextUri;
    private List<LinkQueryParam> linkParams;

    @Override
    public Shareable2 build() {
        // Both missing values are named in one message: with neither set it reads "Missing
        // required properties: entityUri linkParams".
        if (entityUri == null || linkParams == null) {
            throw new IllegalStateException("Missing required properties:" + (entityUri == null ? " entityUri" : "")
                    + (linkParams == null ? " linkParams" : ""));
        }
        return new ShareableImpl(entityUri, contextUri, linkParams, (byte) 0);
    }

    @Override
    public ShareableBuilder setEntityUri(String entityUri) {
        this.entityUri = entityUri;
        return this;
    }

    @Override
    public ShareableBuilder setLinkParams(List<LinkQueryParam> linkParams) {
        this.linkParams = linkParams;
        return this;
    }

    @Override
    public ShareableBuilder setContextUri(String contextUri) {
        this.contextUri = contextUri;
        return this;
    }
}
