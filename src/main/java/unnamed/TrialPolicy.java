package unnamed;

/** Decides whether the app should still wait for a trial to reach the session. */
public class TrialPolicy {
    final TrialSessionStore sessionStore;

    public TrialPolicy(TrialSessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    public boolean shouldWait() {
        return sessionStore.isActivating();
    }
}
