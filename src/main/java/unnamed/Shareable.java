/*
 * Receives share clicks from a share control.
 */
package unnamed;

public abstract interface Shareable
{
  public abstract void onShareClicked();
}
