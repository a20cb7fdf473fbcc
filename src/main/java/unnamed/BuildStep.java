/*
 * Last step of the staged context-menu builder; build() returns the ContextMenu.
 */
package unnamed;

public interface BuildStep {

     ContextMenu build();
}
