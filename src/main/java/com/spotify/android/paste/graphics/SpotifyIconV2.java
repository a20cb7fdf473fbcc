package com.spotify.android.paste.graphics;

/**
 * The icon set of the paste design library. Each icon is named by what it shows; the short names are
 * icons that the code only refers to by their compact identifiers. The drawable that renders an icon
 * draws a plain shape chosen by the icon's {@link #getShape()} (no glyph art is bundled).
 */
public enum SpotifyIconV2 {
    ADD(0),
    ALT_THUMBS_UP(1),
    ALT_THUMBS_UP_ACTIVE(2),
    ARROW_DOWN(3),
    ARROW_LEFT(4),
    ARROW_UP(5),
    ARTIST(6),
    BACK(7),
    BASIC_THUMBS_DOWN(8),
    BELL(9),
    CHARTS(10),
    CHECK(11),
    CLEAR(12),
    CLOSE(13),
    COLLABORATIVE(14),
    COLLABORATIVE_ACTIVE(15),
    DEBUG(16),
    DEVICES(17),
    DEVICE_AVR(18),
    DEVICE_COMPUTER(19),
    DEVICE_GAME_CONSOLE(20),
    DEVICE_MOBILE(21),
    DEVICE_MULTISPEAKER(22),
    DEVICE_SPEAKER(23),
    DEVICE_TABLET(24),
    DEVICE_TV(25),
    DOWNLOAD(26),
    DROPDOWN(27),
    EDIT(28),
    ERROR(29),
    EXPAND(30),
    FOLDER(31),
    HEART(32),
    HEART_ACTIVE(33),
    HINT(34),
    HOME(35),
    MORE(36),
    OFFLINE(37),
    OVERFLOW(38),
    PAUSE(39),
    PLACEHOLDER(40),
    PLAY(41),
    PLAYLIST(42),
    PLUS(43),
    PODCASTS(44),
    PUBLISH(45),
    QUEUE(46),
    REFRESH(47),
    REMOVE(48),
    REPEAT(49),
    REPEAT_ONE(50),
    RIGHT_ACCESSORY(51),
    RUNNING(52),
    SEARCH(53),
    SORT_FORWARD(54),
    SORT_REVERSED(55),
    THUMBS_DOWN(56),
    THUMBS_DOWN_ACTIVE(57),
    THUMBS_UP(58),
    THUMBS_UP_ACTIVE(59),
    TRACK(60),
    TRACK_ACTION(61),
    B(62),
    E(63),
    F(64),
    P(65),
    Q(66),
    S(67),
    T(68),
    V(69),
    W(70),
    X(71),
    Y(72),
    Z(73),
    aB(74),
    aC(75),
    aD(76),
    aO(77),
    aa(78),
    av(79),
    aw(80),
    ax(81),
    bD(82),
    bG(83),
    bL(84),
    bM(85),
    bb(86),
    bh(87),
    bj(88),
    bm(89),
    bq(90),
    c(91),
    cA(92),
    ci(93),
    f(94),
    g(95),
    m(96),
    n(97),
    p(98),
    SHUFFLE(99);

    /** Number of plain shapes the placeholder drawable knows. */
    public static final int SHAPE_COUNT = 4;

    private final int mCode;

    SpotifyIconV2(int code) {
        this.mCode = code;
    }

    /** The placeholder shape used to draw this icon: 0 circle, 1 square, 2 triangle, 3 diamond. */
    public int getShape() {
        return mCode % SHAPE_COUNT;
    }
}
