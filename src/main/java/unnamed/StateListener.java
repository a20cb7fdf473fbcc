package unnamed;

/**
 * Callback for state changes.
 */
public interface StateListener {
  /**
   * Receives true only when the trigger source matches the one SdlManager.onTriggerSource checks.
   */
  void onStateChanged(boolean newState);
}
