/*
 * Something that can be asked to refresh itself.
 */
package unnamed;

public abstract interface Refreshable2
{
  public abstract void refresh();
}
