package com.spotify.mobile.android.spotlets.behindthelyrics.presenter;

/**
 * The kinds of behind-the-lyrics card: a is the track's opening page ("intro"), b a note on a
 * passage ("annotation"). Any other content type counts as b.
 */
public enum CardType {
    a("intro"),
    b("annotation");

    private final String contentType;

    CardType(String contentType) {
        this.contentType = contentType;
    }

    public String contentType() {
        return contentType;
    }

    public static CardType fromContentType(String contentType) {
        return a.contentType.equals(contentType) ? a : b;
    }
}
