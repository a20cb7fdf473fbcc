package unnamed;

/**
 * Plain holder with no constructor, so its fields start null until assigned.
 */
final class StateHolder {
    Player player;
    Object state;
    android.support.v4.util.SimpleArrayMap<String, Object> subscribers;
}
