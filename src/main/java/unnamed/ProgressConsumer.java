/*
 * Takes one progress value; TransformationInterpolator pushes each computed step value to these.
 */
package unnamed;

public interface ProgressConsumer {
    void setProgress(float progress);
}
