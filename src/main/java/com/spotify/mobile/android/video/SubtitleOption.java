package com.spotify.mobile.android.video;

/**
 * One subtitle choice of a video: a language, or none (subtitles off).
 */
public final class SubtitleOption {
    public static final SubtitleOption NONE = new SubtitleOption(null, null);

    public final String language;
    public final String label;

    public SubtitleOption(String language, String label) {
        this.language = language;
        this.label = label;
    }

    public boolean isNone() {
        return language == null;
    }
}
