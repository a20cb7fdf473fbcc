/*
 * Rescales progress before passing it on, and drops values that barely differ from the last one
 * sent.
 */
package unnamed;

public final class ProgressThrottle implements ProgressListener {
    private final HeaderProgressListener listener;
    private float lastProgress = -1.0f;

    public ProgressThrottle(HeaderProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setProgress(float progress) {
        // Inputs up to 0.25 map to 0 and 1 maps to 1; for example, 0.625 becomes 1.5 / 3 = 0.5.
        // The initial -1 lets the first call through.
        float normalized = Math.max(0.0f, (progress * 4.0f - 1.0f)) / 3.0f;
        if (Math.abs(lastProgress - normalized) < 0.01f) {
            return;
        }
        lastProgress = normalized;
        listener.onProgressChanged(normalized);
    }
}
