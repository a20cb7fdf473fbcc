package unnamed;

/**
 * Injector of the home screen's parts. The activity component creates one per render context; nothing calls into it yet beyond
 * creation, so it declares no members.
 */
public interface HomeInjector {
}
