/*
 * Declares one operation, inject, which takes an EventsHubFragment.
 */
package unnamed;

public interface ConcertsInjector {
   void inject(EventsHubFragment fragment);
}
