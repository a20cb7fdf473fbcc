/*
 * Runs the "openUri" command that OfferComponentsMapper puts on components with a target URI. It
 * logs a navigate event, then calls dismiss and setPartnerUrl on the view held in
 * OfferDependencies.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel;
import com.spotify.mobile.android.util.Assertion;

public final class OpenUriCommand implements CommandHandler {
    private final OfferDependencies presenter;
    private final EventLogger4 eventLogger;

    public OpenUriCommand(OfferDependencies presenter, EventLogger4 eventLogger) {
        this.presenter = presenter;
        this.eventLogger = eventLogger;
    }

    public static HubsEvent createOpenUriCommand(String uri) {
        return HubsImmutableCommandModel.builder().withName("openUri").withData("uri", uri).build();
    }

    @Override
    public final void handleCommand(HubsEvent event, CommandCallback callback) {
        final String uri = event.data().string("uri");
        // A missing uri only triggers Assertion.fail; nothing is logged or opened.
        if (uri != null) {
            eventLogger.logEvent(new NavigateEvent("top"));

            final OfferDependencies presenter = this.presenter;

            // On SeeOfferFragment, dismiss starts the purchase through ActivationService and
            // setPartnerUrl opens the uri in a new activity.
            presenter.view.dismiss();
            presenter.view.setPartnerUrl(uri);
        } else {
            Assertion.fail("URI shoudn't be null");
        }
    }
}
