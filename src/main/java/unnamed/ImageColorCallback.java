package unnamed;

/** Receives the colour extracted from a loaded image, or hears that none could be. */
public interface ImageColorCallback {
    void onColorExtracted(int color);

    void onColorUnavailable();
}
