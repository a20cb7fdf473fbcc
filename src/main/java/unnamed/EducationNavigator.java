/*
 * Holds the SessionService that EducationFragment uses to open an item's link URI.
 */
package unnamed;

public final class EducationNavigator {
  public final SessionService navigator;

  public EducationNavigator(SessionService sessionService) {
    this.navigator = sessionService;
  }
}
