package unnamed;

/**
 * A platform builder wrapper that takes actions.
 */
interface jg {
    void a(ki action);
}
