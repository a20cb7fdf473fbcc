/*
 * Declares a single entry point that fills an ArtistHubFragment's injected fields.
 */
package unnamed;

public interface ArtistHubFragmentInjector {

  void injectMembers(ArtistHubFragment artistHubFragment);
}
