package unnamed;

/** Presents the free-tier settings from their repository; the dialog gets it as its view. */
public class FreeTierSettingsPresenter implements FreeTierSettingsView {
    final FreeTierSettingsRepository repository;

    public FreeTierSettingsPresenter(FreeTierSettingsRepository repository) {
        this.repository = Preconditions3.checkNotNull(repository, "repository");
    }
}
