/*
 * Receives integer counts, either from a CountBroadcaster or at once from a FixedCountRegistry.
 */
package unnamed;

public interface CountListener {
  void onCount(int count);
}
