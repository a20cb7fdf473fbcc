package unnamed;

/**
 * Turns a scannable id into the bar heights of its code and back. A code has 23 bars: a
 * full-height bar at each end, and between them the id's 21 base-8 digits, most significant
 * first, each drawn as a bar of height 0..7.
 */
public class ScannableHelper {
    public static final int DIGITS = 21;
    public static final int BARS = DIGITS + 2;
    public static final int MAX_HEIGHT = 7;

    /** The bar heights of the id's code; the id must be 0 or more (21 octal digits hold any such long). */
    public int[] encode(long id) {
        if (id < 0) {
            throw new IllegalArgumentException("id out of range: " + id);
        }
        int[] bars = new int[BARS];
        bars[0] = MAX_HEIGHT;
        bars[BARS - 1] = MAX_HEIGHT;
        long rest = id;
        for (int i = DIGITS; i >= 1; i--) {
            bars[i] = (int) (rest & 7L);
            rest >>>= 3;
        }
        return bars;
    }

    /** The id a code's bar heights stand for; -1 when they are not a code. */
    public long decode(int[] bars) {
        if (bars == null || bars.length != BARS || bars[0] != MAX_HEIGHT || bars[BARS - 1] != MAX_HEIGHT) {
            return -1L;
        }
        long id = 0;
        for (int i = 1; i <= DIGITS; i++) {
            if (bars[i] < 0 || bars[i] > MAX_HEIGHT) {
                return -1L;
            }
            id = (id << 3) | bars[i];
        }
        return id;
    }
}
