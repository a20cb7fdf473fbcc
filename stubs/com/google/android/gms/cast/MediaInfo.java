/*
 * Stand-in for Google Play services' cast MediaInfo (not served on Maven Central): the content
 * id and type of the media a cast receiver loads.
 */
package com.google.android.gms.cast;

public final class MediaInfo {
    private final String contentId;
    private final String contentType;

    public MediaInfo(String contentId, String contentType) {
        if (contentId == null || contentId.isEmpty()) {
            throw new IllegalArgumentException("content ID cannot be empty");
        }
        this.contentId = contentId;
        this.contentType = contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }
}
