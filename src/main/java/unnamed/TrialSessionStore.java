package unnamed;

/** The trial activation under way: started (per the store) and not yet past the policy's wait. */
public class TrialSessionStore {
    final TrialSessionPolicy policy;
    final TrialStore store;

    public TrialSessionStore(TrialSessionPolicy policy, TrialStore store) {
        this.policy = policy;
        this.store = store;
    }

    public boolean isActivating() {
        long startedAt = store.getStartedAt();
        return startedAt > 0 && Clock.now() - startedAt < policy.activationTimeoutMillis;
    }
}
