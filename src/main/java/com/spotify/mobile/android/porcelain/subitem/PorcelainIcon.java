package com.spotify.mobile.android.porcelain.subitem;

import com.spotify.android.paste.graphics.SpotifyIconV2;

/**
 * The placeholder icon of a porcelain image, shown while the image loads or when it has none.
 * The short constants are the names the page data and the callers use; the readable names below
 * say what each one shows.
 */
public enum PorcelainIcon {
    a(SpotifyIconV2.ARTIST), b(SpotifyIconV2.PLAYLIST), c(SpotifyIconV2.TRACK), d(SpotifyIconV2.ARTIST),
    e(SpotifyIconV2.RUNNING), f(SpotifyIconV2.HOME), g(SpotifyIconV2.PODCASTS), h(SpotifyIconV2.PODCASTS),
    i(SpotifyIconV2.PLAYLIST), j(SpotifyIconV2.PODCASTS), k(SpotifyIconV2.PLAYLIST), l(SpotifyIconV2.RUNNING),
    m(SpotifyIconV2.HOME), n(SpotifyIconV2.RUNNING);

    /** The drawn icon. */
    public final SpotifyIconV2 mIcon;

    PorcelainIcon(SpotifyIconV2 icon) {
        this.mIcon = icon;
    }

    public static final PorcelainIcon ARTIST = a;
    public static final PorcelainIcon ALBUM = b;
    public static final PorcelainIcon TRACK = c;
    public static final PorcelainIcon USER = d;
    public static final PorcelainIcon RADIO = e;
    public static final PorcelainIcon GENRE = f;
    public static final PorcelainIcon PODCAST = g;
    public static final PorcelainIcon VIDEO = h;
    public static final PorcelainIcon PLAYLIST = i;
    public static final PorcelainIcon SHOW = j;
    public static final PorcelainIcon COLLECTION = k;
    public static final PorcelainIcon STATION = l;
    public static final PorcelainIcon BROWSE = m;
    public static final PorcelainIcon RUNNING = n;
}
