/*
 * View side of sharing, told whether sharing is currently enabled.
 */
package unnamed;

public abstract interface ShareView
{
  public abstract void setEnabled(boolean enabled);
}
