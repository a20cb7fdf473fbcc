/*
 * Registers count listeners; each implementation decides when counts are delivered.
 */
package unnamed;

public interface CountListenerRegistry {
  void addListener(CountListener listener);
}
