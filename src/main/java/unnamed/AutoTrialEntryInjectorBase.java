package unnamed;

/** Injects an auto-trial entry screen (see AutoTrialEntryInjector). */
public interface AutoTrialEntryInjectorBase {
    void injectMembers(AutoTrialEntry entry);
}
