package unnamed;

/** How an image is cut and scaled when shown: the tile grid of a thumbnail sheet. */
public final class ScaleContext {
    public final TileGrid grid;

    public ScaleContext(TileGrid grid) {
        this.grid = grid;
    }
}
