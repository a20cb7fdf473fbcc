/*
 * Show-menu step whose proceed leads to the build step.
 */
package unnamed;

public interface ShowShareConfigStep {
    ShowShareBuildStep proceed();
}
