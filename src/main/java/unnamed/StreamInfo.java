package unnamed;

/**
 * One stream of a video playback: where it comes from, its MIME type and bitrate.
 */
public final class StreamInfo {
    public final String url;
    public final String mimeType;
    public final int bitrate;

    public StreamInfo(String url, String mimeType, int bitrate) {
        this.url = url;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
    }
}
