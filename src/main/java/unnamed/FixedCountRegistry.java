/*
 * Calls each added listener once, immediately, with a fixed count, and stores no listener.
 */
package unnamed;

public final class FixedCountRegistry implements CountListenerRegistry {
  private final int count;

  public FixedCountRegistry(int count) {
    this.count = count;
  }

  @Override
  public final void addListener(CountListener listener) {
    listener.onCount(this.count);
  }
}
