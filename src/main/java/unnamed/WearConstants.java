/*
 * Declares no members, so it supplies nothing at runtime.
 */
package unnamed;

public final class WearConstants {
}
