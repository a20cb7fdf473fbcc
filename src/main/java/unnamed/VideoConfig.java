/*
 * Immutable holder for the video settings: media id, url, timeout, token and enabled flag, built
 * from boxed values that may be missing.
 */
package unnamed;

public final class VideoConfig {
    public final String mediaId;
    final String url;
    public final int timeoutMs;
    final String token;
    public final boolean enabled;

    private VideoConfig(String str, String str2, Integer num, String str3, Boolean bool) {
        this.mediaId = str;
        this.url = str2;
        // A missing timeout becomes 0.
        this.timeoutMs = num != null ? num.intValue() : 0;
        this.token = str3;
        // The flag is unboxed, so a null bool throws NullPointerException.
        this.enabled = bool.booleanValue();
    }

    VideoConfig(String str, String str2, Integer num, String str3, Boolean bool, byte b) {
        this(str, str2, num, str3, bool);
    }
}
