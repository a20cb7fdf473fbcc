package com.spotify.android.paste.graphics;

/**
 * The older icon set. Every icon is drawn through its {@link SpotifyIconV2} counterpart, at a default
 * size in dp when the caller gives none.
 */
public enum SpotifyIcon {
    ADD(SpotifyIconV2.ADD, 24.0f),
    ARROW_DOWN(SpotifyIconV2.ARROW_DOWN, 24.0f),
    ARROW_UP(SpotifyIconV2.ARROW_UP, 24.0f),
    BACK(SpotifyIconV2.BACK, 24.0f),
    CHECK(SpotifyIconV2.CHECK, 24.0f),
    CLEAR(SpotifyIconV2.CLEAR, 24.0f),
    DEBUG(SpotifyIconV2.DEBUG, 24.0f),
    EXPAND(SpotifyIconV2.EXPAND, 24.0f),
    FOLDER(SpotifyIconV2.FOLDER, 24.0f),
    HINT(SpotifyIconV2.HINT, 24.0f),
    OVERFLOW(SpotifyIconV2.OVERFLOW, 24.0f),
    PAUSE(SpotifyIconV2.PAUSE, 24.0f),
    PLAY(SpotifyIconV2.PLAY, 24.0f),
    REFRESH(SpotifyIconV2.REFRESH, 24.0f),
    REPEAT(SpotifyIconV2.REPEAT, 24.0f),
    REPEAT_ONE(SpotifyIconV2.REPEAT_ONE, 24.0f),
    SEARCH(SpotifyIconV2.SEARCH, 24.0f),
    SORT_FORWARD(SpotifyIconV2.SORT_FORWARD, 24.0f),
    SORT_REVERSED(SpotifyIconV2.SORT_REVERSED, 24.0f),
    THUMBS_UP(SpotifyIconV2.THUMBS_UP, 24.0f),
    TRACK(SpotifyIconV2.TRACK, 24.0f),
    F(SpotifyIconV2.F, 24.0f),
    P(SpotifyIconV2.P, 24.0f),
    Q(SpotifyIconV2.Q, 24.0f),
    S(SpotifyIconV2.S, 24.0f),
    T(SpotifyIconV2.T, 24.0f),
    W(SpotifyIconV2.W, 24.0f),
    Y(SpotifyIconV2.Y, 24.0f),
    Z(SpotifyIconV2.Z, 24.0f),
    aB(SpotifyIconV2.aB, 24.0f),
    aC(SpotifyIconV2.aC, 24.0f),
    aD(SpotifyIconV2.aD, 24.0f),
    aa(SpotifyIconV2.aa, 24.0f),
    ax(SpotifyIconV2.ax, 24.0f),
    c(SpotifyIconV2.c, 24.0f),
    f(SpotifyIconV2.f, 24.0f),
    n(SpotifyIconV2.n, 24.0f),
    p(SpotifyIconV2.p, 24.0f);

    /** The icon of the current set that draws this one. */
    public final SpotifyIconV2 mIconV2;

    /** The size in dp the icon is drawn at by default. */
    public final float mDefaultSize;

    SpotifyIcon(SpotifyIconV2 iconV2, float defaultSize) {
        this.mIconV2 = iconV2;
        this.mDefaultSize = defaultSize;
    }
}
