package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.slate.model.SlateModalViewModel;
import com.squareup.otto.Subscribe;

/**
 * Listens on the page's event bus for the explicit-content dialog that the page's explicit-content
 * presenter asks for, and keeps it as the dialog to show; the dialog factory, preferences and
 * navigator are the ones of the page.
 */
public final class ExplicitContentDialogPresenter {
    final ExplicitContentPreferences preferences;
    final Flags flags;
    final Object dialogFactory;
    final Navigator navigator;
    SlateModalViewModel pendingDialog;

    ExplicitContentDialogPresenter(EventBus eventBus, ExplicitContentPreferences preferences, Flags flags,
                                   Object dialogFactory, Navigator navigator) {
        this.preferences = preferences;
        this.flags = flags;
        this.dialogFactory = dialogFactory;
        this.navigator = navigator;
        eventBus.register(this);
    }

    @Subscribe
    public void onDialogRequested(SlateModalViewModel dialog) {
        pendingDialog = dialog;
    }
}
