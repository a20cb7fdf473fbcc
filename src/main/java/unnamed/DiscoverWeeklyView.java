/*
 * Narrows PlaylistView2 to a Discover Weekly view type, adding no methods.
 */
package unnamed;

public interface DiscoverWeeklyView extends PlaylistView2 {
}
