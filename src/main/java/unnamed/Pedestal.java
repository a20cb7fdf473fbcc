package unnamed;

/**
 * What the auto-trial end card stands on in its graph: a per-graph marker that the callbacks'
 * factory is handed; it carries no behaviour of its own.
 */
public final class Pedestal {
}
