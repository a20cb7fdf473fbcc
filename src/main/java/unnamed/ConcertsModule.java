/*
 * Holds the EventsHubFragment given at construction; ConcertsModuleFactory hands it out as the
 * EventsHubView.
 */
package unnamed;

public final class ConcertsModule {
  final EventsHubFragment view;

  public ConcertsModule(EventsHubFragment view) {
    this.view = view;
  }
}
