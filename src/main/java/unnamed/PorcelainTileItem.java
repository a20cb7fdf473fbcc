package unnamed;

/** A text card drawn as a tile. */
public interface PorcelainTileItem extends TextCardItem<CharSequence> {
}
