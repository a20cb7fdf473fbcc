package unnamed;

/** The injector of an AdTarget (built by AdTargetSubcomponentBuilder). */
public interface AdTargetComponent extends BaseMembersInjector {
}
