/*
 * Constant attribute id arrays and index constants for reading a TypedArray obtained with one of
 * them. An index name states only its value, and the code does not tie an index to an array. Check
 * the length before use: index 4, for example, needs an array of five or more entries.
 */
package unnamed;

/**
 * Styleable attribute arrays and the indices into them.
 */
public final class StyleableIds {

    /**
     * With a single entry, indexSingle 0 is the only valid index into this array.
     */
    public static final int[] attrsSingle = { 2130772268 };
    public static final int indexSingle = 0;

    public static final int[] attrsFive = { 2130772269, 2130772270, 2130772271, 2130772272, 2130772273 };

    public static final int[] attrsPair = { 2130772274, 2130772275 };
    public static final int indexOneA = 1;
    public static final int indexZeroA = 0;
    public static final int indexZeroB = 0;
    public static final int indexFourA = 4;

    public static final int[] attrsTen = { 2130772276, 2130772277, 2130772278, 2130772279, 2130772280, 2130772281,
        2130772282, 2130772283, 2130772284, 2130772285 };
    public static final int indexZeroC = 0;

    public static final int[] attrsWithAndroid = { 16843233, 2130772286, 2130772287 };

    public static final int[] attrsFour = { 2130772344, 2130772345, 2130772346, 2130772347 };
    public static final int indexThreeA = 3;
    public static final int indexOneB = 1;
    public static final int indexTwoA = 2;

    public static final int[] attrsFive2 = { 2130772357, 2130772358, 2130772359, 2130772360, 2130772361 };
    public static final int indexThreeB = 3;
    public static final int indexFourB = 4;
    public static final int indexZeroD = 0;
    public static final int indexOneC = 1;
    public static final int indexTwoB = 2;

    public static final int[] attrsTriple = { 2130772393, 2130772394, 2130772395 };
    public static final int indexZeroE = 0;
    public static final int indexOneD = 1;
    public static final int indexTwoC = 2;

    /** The glueViewType attribute of a view (a view binder class name or a ViewTypeMapping index). */
    public static final int[] glueViewTypeAttrs = R.styleable.GlueViewType;
    /**
     * Taken from the generated R class rather than literals, so it follows resource changes. The
     * index addresses glueViewType within glueViewTypeAttrs.
     */
    public static final int glueViewTypeIndex = R.styleable.GlueViewType_glueViewType;
}
