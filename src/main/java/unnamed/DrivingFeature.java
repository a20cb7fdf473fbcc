/*
 * Declares a StageViewBinder type with no members of its own.
 */
package unnamed;

public class DrivingFeature implements StageViewBinder {
}
