package unnamed;

/**
 * A page's handling of explicit content: the user's setting, the presenter that asks for the
 * explicit-content dialog, the dialog's presenter, the scheduler they answer on and the page they
 * live as long as. The page's explicit filter (Navigator2) holds it.
 */
public final class ExplicitContentHandler {
    final ExplicitContentPreferences preferences;
    final ExplicitContentPresenter presenter;
    final ExplicitContentDialogPresenter dialogPresenter;
    final Object scheduler;
    final CellTracker tracker;

    ExplicitContentHandler(ExplicitContentPreferences preferences, ExplicitContentPresenter presenter,
                           ExplicitContentDialogPresenter dialogPresenter, Object scheduler, CellTracker tracker) {
        this.preferences = preferences;
        this.presenter = presenter;
        this.dialogPresenter = dialogPresenter;
        this.scheduler = scheduler;
        this.tracker = tracker;
    }
}
