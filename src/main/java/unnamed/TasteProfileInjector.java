package unnamed;

/** Injects a taste-profile target (see TasteProfileComponent). */
public interface TasteProfileInjector {
    void inject(TasteProfileTarget target);
}
