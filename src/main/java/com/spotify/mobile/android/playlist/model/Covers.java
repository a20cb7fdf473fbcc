package com.spotify.mobile.android.playlist.model;

/**
 * The cover images of an album, playlist or show in four sizes. Asking for a size that is missing
 * gives the nearest size present (the next larger first); with none present it is empty.
 */
public final class Covers {

    public enum Size {
        SMALL, NORMAL, LARGE, XLARGE;
    }

    private final String small;
    private final String normal;
    private final String large;
    private final String xlarge;

    public Covers(String small, String normal, String large, String xlarge) {
        this.small = small;
        this.normal = normal;
        this.large = large;
        this.xlarge = xlarge;
    }

    public static Covers create(String small, String normal, String large, String xlarge) {
        return new Covers(small, normal, large, xlarge);
    }

    public String getUri() {
        return normal;
    }

    public String getSmallUri() {
        return small;
    }

    public String getLargeUri() {
        return large;
    }

    public String getXlargeUri() {
        return xlarge;
    }

    public String getImageUri(Size size) {
        String[] bySize = {small, normal, large, xlarge};
        int want = size == null ? 1 : size.ordinal();
        for (int i = want; i < bySize.length; i++) {
            if (bySize[i] != null && !bySize[i].isEmpty()) {
                return bySize[i];
            }
        }
        for (int i = want - 1; i >= 0; i--) {
            if (bySize[i] != null && !bySize[i].isEmpty()) {
                return bySize[i];
            }
        }
        // No cover at all: an empty URI, as the models give for a missing image.
        return "";
    }
}
