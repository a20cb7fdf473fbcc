package unnamed;

/**
 * The owner of a bound view.
 */
interface ViewOwner {
}
