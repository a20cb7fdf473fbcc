/*
 * Marker interface that adds no members to TransitionHost.
 */
package unnamed;

interface ContentView extends TransitionHost {
}
