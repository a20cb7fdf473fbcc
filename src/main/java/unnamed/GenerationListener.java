package unnamed;

/**
 * Told when the colours of a bitmap have been worked out.
 */
public interface GenerationListener {
    void onGenerated(BitmapWrapper bitmapWrapper);
}
