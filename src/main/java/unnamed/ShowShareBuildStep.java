/*
 * Final show-menu step: only build remains.
 */
package unnamed;

public interface ShowShareBuildStep {
    ContextMenu build();
}
