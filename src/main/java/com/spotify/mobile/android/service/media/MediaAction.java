package com.spotify.mobile.android.service.media;

/**
 * The actions a media client (car, wearable, media session) can offer for the player's state.
 * The constants are the action codes; the readable names below say what each offers (a repeat or
 * shuffle constant names the current mode, the action moves to the next one).
 */
public enum MediaAction {
    a(0),
    b(1),
    c(2),
    d(3),
    e(4),
    f(5),
    g(6),
    h(7),
    i(8),
    j(9),
    k(10),
    l(11),
    m(12),
    n(13),
    o(14),
    p(15),
    q(16),
    r(17),
    s(18),
    t(19);

    public static final MediaAction PLAY = a;
    public static final MediaAction PAUSE = b;
    public static final MediaAction SKIP_NEXT = c;
    public static final MediaAction SKIP_PREVIOUS = d;
    public static final MediaAction SHUFFLE_OFF = e;
    public static final MediaAction SHUFFLE_ON = f;
    public static final MediaAction THUMB_UP = g;
    public static final MediaAction THUMB_UP_SELECTED = h;
    public static final MediaAction THUMB_DOWN = i;
    public static final MediaAction THUMB_DOWN_SELECTED = j;
    public static final MediaAction START_RADIO = k;
    public static final MediaAction SAVE = l;
    public static final MediaAction SAVED = m;
    public static final MediaAction REPEAT_OFF = n;
    public static final MediaAction REPEAT_ALL = o;
    public static final MediaAction REPEAT_ONE = p;
    public static final MediaAction REPEAT_ON = q;
    public static final MediaAction PRIMARY = r;
    public static final MediaAction SECONDARY = s;

    public final int mId;

    MediaAction(int id) {
        this.mId = id;
    }

    public static MediaAction fromId(int id) {
        for (MediaAction action : values()) {
            if (action.mId == id) {
                return action;
            }
        }
        throw new IllegalArgumentException("No media action with id " + id);
    }
}
