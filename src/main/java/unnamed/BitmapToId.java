package unnamed;

/**
 * Turns a loaded bitmap into an id, the colour int picked from it, and hands the id on through
 * onId. Subclasses override onId (or onPosition, for position reports).
 */
public abstract class BitmapToId {

    /** The colour picked from an analysed bitmap: its dominant colour, 0 when it has none. */
    public static Integer toId(BitmapWrapper bitmapWrapper) {
        return bitmapWrapper.getDominantColor(0);
    }

    /** Hands the colour of an analysed bitmap to onId. */
    public void accept(BitmapWrapper bitmapWrapper) {
        onId(toId(bitmapWrapper));
    }

    /** Receives the id of a loaded bitmap. */
    public void onId(int id) {
    }

    /** Receives a position report. */
    public void onPosition(int position) {
    }
}
