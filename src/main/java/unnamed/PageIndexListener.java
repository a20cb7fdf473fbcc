/*
 * Callback receiving the index of the page that was selected.
 */
package unnamed;

public abstract interface PageIndexListener
{
  public abstract void onPageSelected(int index);
}
