/*
 * Pairs the renderer that receives resolved contexts with the subscription that
 * NavigationContextView sets in start and cancels in stop.
 */
package unnamed;
import rx.Subscription;

public final class NavigationContextResolver
{
  final NavigationContextRenderer view;
  Subscription subscription;
  
  public NavigationContextResolver(NavigationContextRenderer paramNavigationContextRenderer)
  {
    view = paramNavigationContextRenderer;
  }
}
