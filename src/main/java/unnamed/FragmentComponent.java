package unnamed;

/** Injects one fragment of an activity's fragment injector map (inject takes it as an Object). */
public interface FragmentComponent extends BaseMembersInjector<Object> {
}
