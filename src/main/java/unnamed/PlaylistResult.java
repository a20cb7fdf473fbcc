/*
 * One emission of the playlist stream: a page of items and whether loading has finished.
 */
package unnamed;

public abstract class PlaylistResult
{

    abstract PlaylistItemPage getPlaylist();

    abstract boolean isLoaded();
}
