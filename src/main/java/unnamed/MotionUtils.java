package unnamed;

/**
 * Limits of a usable running tempo, in steps per minute.
 */
public final class MotionUtils {
    public static final int MIN_TEMPO = 100;
    public static final int MAX_TEMPO = 240;

    private MotionUtils() {
    }

    public static boolean isValidTempo(double tempo) {
        return !Double.isNaN(tempo) && tempo >= MIN_TEMPO && tempo <= MAX_TEMPO;
    }
}
