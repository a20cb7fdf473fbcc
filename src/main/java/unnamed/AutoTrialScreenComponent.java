package unnamed;

/** Injector of the auto-trial dialog's graph on the now-playing screen. */
public interface AutoTrialScreenComponent extends BaseMembersInjector {
}
