package unnamed;

/**
 * Builder for AutoTrialFragment; declares nothing of its own.
 */
public abstract class AutoTrialFragmentSubcomponentBuilder
        extends pqd<AutoTrialFragment> {}
