package unnamed;

/** A card with a title and a subtitle under its image. */
public interface TwoLineRowHolder extends RowHolder {
}
