/*
 * Plain mutable holder of an item's URI, name, position and four flags.
 */
package unnamed;

public final class PlaybackInfo {
	public String uri;
	public String name;
	public boolean enabled;
	public boolean locked;
	public boolean visible;
	public boolean flagged;
	public int position;
}
