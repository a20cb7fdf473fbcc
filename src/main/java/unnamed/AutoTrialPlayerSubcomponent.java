package unnamed;

/** Injector of the auto-trial dialog's graph in the player. */
public interface AutoTrialPlayerSubcomponent extends BaseMembersInjector {
}
