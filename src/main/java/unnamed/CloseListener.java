/*
 * Single-method callback for closing; CloseAction implements it by logging an event and finishing
 * the activity.
 */
package unnamed;

public interface CloseListener {
  void close();
}
