package unnamed;

/**
 * Plain holder with no constructor, so its fields start null until assigned.
 */
final class StateHolder {
    Player player;
    Object state;
    td<String, ix> subscribers;
}
