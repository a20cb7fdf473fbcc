package unnamed;

/** Injects a share screen of the activity's fragment injector map (inject takes it as an Object). */
public interface ShareComponent extends BaseMembersInjector<Object> {
}
