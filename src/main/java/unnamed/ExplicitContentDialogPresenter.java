package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.slate.SlateModalActivity;
import com.spotify.music.spotlets.slate.model.SlateModalViewModel;
import com.squareup.otto.Subscribe;

/**
 * Listens on the page's event bus for the explicit-content dialog that the page's explicit-content
 * presenter asks for, and keeps it as the dialog to show; the dialog factory, preferences and
 * navigator are the ones of the page; it shows the dialog in the slate modal activity.
 */
public final class ExplicitContentDialogPresenter {
    final ExplicitContentPreferences preferences;
    final Flags flags;
    final Object dialogFactory;
    final Navigator navigator;
    SlateModalViewModel pendingDialog;
    /** The dialogs already shown: every presenter of the page hears each one. */
    private static final java.util.Set<SlateModalViewModel> SHOWN = java.util.Collections.synchronizedSet(
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<SlateModalViewModel, Boolean>()));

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
        // Shown once, in the slate modal over the page's activity.
        if (navigator instanceof ActivityNavigator && SHOWN.add(dialog)) {
            ActivityNavigator activityNavigator = (ActivityNavigator) navigator;
            activityNavigator.navigate(SlateModalActivity.createIntent(activityNavigator.activity(), dialog));
        }
    }
}
