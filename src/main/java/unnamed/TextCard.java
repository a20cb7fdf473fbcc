package unnamed;

/** A card of texts only: its image view stays hidden unless an image is set. */
public interface TextCard extends TwoLineRowHolder {
}
