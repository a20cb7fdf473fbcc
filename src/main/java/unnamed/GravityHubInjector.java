package unnamed;

/** Injects the made-for-you hub page (see GravityHubFragmentInjector). */
public interface GravityHubInjector {
    void inject(GravityHubFragment fragment);
}
