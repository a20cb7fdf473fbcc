/*
 * Receives a resolved navigation context to display; NavigationContextView implements it.
 */
package unnamed;

public abstract interface NavigationContextRenderer
{
  public abstract void bind(NavigationContext paramNavigationContext);
}
