package unnamed;

/**
 * Task stack helper for platforms before API 11: starts only the top intent.
 */
class li {
}
