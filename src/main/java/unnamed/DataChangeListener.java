package unnamed;

/**
 * Data change listener 
 */
public interface DataChangeListener {
  /**
   * Carries no detail, so the adapter redraws every row on each call.
   */
  void onChanged();
}
