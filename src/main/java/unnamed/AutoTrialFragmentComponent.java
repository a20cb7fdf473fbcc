package unnamed;

/**
 * Component for AutoTrialFragment; declares no members of its own.
 */
public interface AutoTrialFragmentComponent extends pqc<AutoTrialFragment> {}
