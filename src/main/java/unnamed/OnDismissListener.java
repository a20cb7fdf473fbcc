/*
 * Called when something is dismissed.
 */
package unnamed;

public interface OnDismissListener {
  void onDismiss();
}
