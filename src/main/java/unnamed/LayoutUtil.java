package unnamed;

/**
 * Sizes of rows of square cells laid across the screen.
 */
public final class LayoutUtil {

    private LayoutUtil() {
    }

    /**
     * The height of a row of {@code count} square cells spread across {@code width} less
     * {@code padding}: start + the cell size + half the padding. A cell is never larger than its
     * configured extent ({@code maxExtent} - start), so wide screens keep the configured size and
     * narrow ones shrink it to fit.
     */
    public static int calculate(int width, int count, int maxExtent, int start, int padding) {
        int cell = count > 0 ? Math.max(0, width - padding) / count : 0;
        int limit = Math.max(0, maxExtent - start);
        return start + Math.min(cell, limit) + padding / 2;
    }
}
