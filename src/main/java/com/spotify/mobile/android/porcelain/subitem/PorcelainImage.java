package com.spotify.mobile.android.porcelain.subitem;

/**
 * The image of a porcelain item: where to load it from, the icon shown while it loads (or when
 * there is none), and the shape it is cut to.
 */
public interface PorcelainImage {

    /**
     * Shapes: a square, b rounded square, c circle (artists), d square with a border (albums),
     * e wide (episodes and videos).
     */
    enum Shape {
        a, b, c, d, e;

        public static final Shape SQUARE = a;
        public static final Shape ROUNDED = b;
        public static final Shape CIRCLE = c;
        public static final Shape FRAMED = d;
        public static final Shape WIDE = e;
    }

    String getUri();

    /** Same as getUri(). */
    default String getUrl() {
        return getUri();
    }

    PorcelainIcon getPlaceholder();

    /** Same as getPlaceholder(). */
    default PorcelainIcon getPlaceHolder() {
        return getPlaceholder();
    }

    Shape getShape();
}
