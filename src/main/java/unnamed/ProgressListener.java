/*
 * Progress sink, which ProgressThrottle implements to forward rescaled, deduplicated values.
 */
package unnamed;

public interface ProgressListener {
    void setProgress(float progress);
}
