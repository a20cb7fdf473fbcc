package unnamed;

/** Injector of the auto-trial dialog host's graph (activity level). */
public interface AutoTrialComponent extends BaseMembersInjector {
}
