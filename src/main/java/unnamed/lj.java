package unnamed;

/**
 * Task stack helper for API 11 and up: starts the whole stack at once.
 */
class lj extends li {
}
