/*
 * Callbacks for a button press, optionally with a press mode and an id.
 */
package unnamed;

public interface ButtonEventHandler {
  void onPress();
  void onPressWithMode(int pressMode);
  void onPressWithModeAndId(int pressMode, int id);
}
