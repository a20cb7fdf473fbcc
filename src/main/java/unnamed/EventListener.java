/*
 * Callback that is given a StartPageFragment to act on.
 */
package unnamed;

public interface EventListener
{
    
    void handle(StartPageFragment startPageFragment);
}
