package unnamed;

/**
 * The host that a fragment transition runs in.
 */
abstract class FragmentTransitionHost {
}
