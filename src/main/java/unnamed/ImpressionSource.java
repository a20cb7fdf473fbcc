package unnamed;

/** Gives the impression (what is logged about a row) of the row at a position of a list. */
public interface ImpressionSource {
    InteractionBuilder getImpression(int position);
}
