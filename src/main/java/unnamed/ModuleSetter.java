package unnamed;

/** The step of an activity graph's builder that takes the activity's module. */
public interface ModuleSetter {
    ModuleSetter setModule(ContextModule module);
}
