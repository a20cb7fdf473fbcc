package unnamed;

/**
 * One entry of a selection that a SelectionFilter checks.
 */
interface SelectionEntry {
}
