package unnamed;

/**
 * A transition option that can be added to a transition set or started on a view group.
 */
interface ConfigOption {
}
