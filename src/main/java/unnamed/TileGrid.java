package unnamed;

/**
 * A grid of equally sized tiles in an image (thumbnail sheets): the tile size, and how many whole
 * tiles fit, worked out once the image is loaded.
 */
public final class TileGrid {
    public int tileWidth;
    public int tileHeight;
    public int columns;
    public int rows;
    public int tileCount;
    /** Whether at least one whole tile fits in both directions. */
    public boolean valid;

    public TileGrid(int tileWidth, int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    /** The left, top corner of tile index, or null when it is not in the grid. */
    public int[] originOf(int index) {
        if (!valid || index < 0 || index >= tileCount) {
            return null;
        }
        return new int[]{(index % columns) * tileWidth, (index / columns) * tileHeight};
    }
}
