/*
 * Command handler that opens a context menu for the item that fired the event and then logs the
 * interaction. The view URI is read from the provider once, in the constructor, and reused for
 * every event.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.util.Assertion;
import com.spotify.music.libs.viewuri.ViewUri;

public final class ContextMenuAction2 implements CommandHandler {

    private final CurationPageSource navigator;
    private final Context context;
    private final ViewUri viewUri;
    private final InteractionLogger eventLogger;

    public ContextMenuAction2(Context context,
               CurationPageSource navigator,
               FeatureContext viewUriProvider,
               InteractionLogger eventLogger) {
        this.context = Preconditions2.checkNotNull(context);
        this.navigator = Preconditions2.checkNotNull(navigator);
        this.viewUri = viewUriProvider.getViewUri();
        this.eventLogger = Preconditions2.checkNotNull(eventLogger);
    }

    @Override
    public final void handle(HubsEvent event, CommandCallback callback) {
        // The uri is required, while the title defaults to an empty string when it is absent.
        String componentId = event.data().string("uri");
        String sectionId = event.data().string("title", "");
        // Without a uri no menu can be built, so the assertion fails and the method returns before
        // opening or logging anything.
        if (componentId == null) {
            Assertion.fail("Could not open context menu with null uri");
            return;
        }

        // The context is cast to HostActivity, so the handler must be built with such an activity,
        // or this line throws ClassCastException.
        ViewUriRouter.open(navigator.createContextMenu(viewUri, componentId, sectionId), (HostActivity) context, viewUri);

        // Logging happens only after the menu is opened, with the callback's source and the fixed
        // kind "context-menu".
        eventLogger.logInteraction(
                componentId,
                callback.source,
                "context-menu");
    }
}
