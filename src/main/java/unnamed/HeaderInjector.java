package unnamed;

/**
 * Injector of a screen's header views. The activity component creates one per render context; nothing calls into it yet beyond
 * creation, so it declares no members.
 */
public interface HeaderInjector {
}
