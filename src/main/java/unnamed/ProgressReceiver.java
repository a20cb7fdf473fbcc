/*
 * Progress sink that LinearChildGroup and ViewWrapper implement by forwarding to their
 * TransformationSet.
 */
package unnamed;

public interface ProgressReceiver {
    void setProgress(float progress);
}
