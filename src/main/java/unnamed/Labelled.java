package unnamed;

/**
 * Marks a list adapter whose rows are sorted by a text label (a name), so a wrapping adapter may
 * put a letter header above each section (see AlphabetHeaderAdapter).
 */
public interface Labelled {
}
