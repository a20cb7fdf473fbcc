package unnamed;

/** Small float helpers for animations and header transitions. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value limited to the range between the two bounds (in either order). */
    public static float clamp(float bound1, float bound2, float value) {
        float min = Math.min(bound1, bound2);
        float max = Math.max(bound1, bound2);
        return Math.max(min, Math.min(max, value));
    }

    public static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    /** Where the value lies between from and to, as a fraction (0 when from equals to). */
    public static float inverseLerp(float from, float to, float value) {
        return from == to ? 0f : (value - from) / (to - from);
    }

    /** Maps the value from the range [inFrom, inTo] onto [outFrom, outTo], without clamping. */
    public static float map(float inFrom, float inTo, float outFrom, float outTo, float value) {
        return lerp(outFrom, outTo, inverseLerp(inFrom, inTo, value));
    }

    public static float mapRange(float inFrom, float inTo, float outFrom, float outTo, float value) {
        return map(inFrom, inTo, outFrom, outTo, value);
    }
}
