package unnamed;

/**
 * The owner of a transition: the object a TransitionBase works for.
 */
interface TransitionHost {
}
