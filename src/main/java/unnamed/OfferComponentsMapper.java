/*
 * Rewrites a loaded offer page so that taps run registered commands instead of following component
 * targets. call maps each top-level body component through childMapper. For the offer card,
 * childMapper first maps that card's direct children through closeClickMapper. Components nested
 * deeper than that are left unchanged.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.hub.components.PartnerActivationComponents;
import rx.functions.Func1;

public final class OfferComponentsMapper implements Func1<HubsViewModel, HubsViewModel>
{
    /**
     * Adds a "closeClick" event carrying the close command, but only to the close button; every
     * other component is returned unchanged.
     */
    private static final Function<HubsComponentModel, HubsComponentModel> closeClickMapper = new Function() {
        @Override
        public final Object apply(Object obj) {
            HubsComponentModel model = (HubsComponentModel)obj;
            String componentId = model.componentId().id();
            if (PartnerActivationComponents.CLOSE_BUTTON.id().equals(componentId)) {
                model = model.toBuilder().addEvent("closeClick", CloseOfferCommand.createCloseCommand()).build();
            }
            return model;
        }
    };
    // Replaces component targets with click commands handled by the offer page.
    private static final Function<HubsComponentModel, HubsComponentModel> childMapper = new Function() {
        @Override
        public final Object apply(Object obj) {
            HubsComponentModel componentModel = (HubsComponentModel)obj;
            String componentId = componentModel.componentId().id();

            if (PartnerActivationComponents.OFFER_CARD.id().equals(componentId)) {
                // FluentIterable.transform is lazy; ImmutableList.copyOf runs the mapper over
                // every child immediately.
                componentModel = componentModel.toBuilder().children(ImmutableList.copyOf((Iterable)FluentIterable.from(componentModel.children()).transform(closeClickMapper))).build();
            }

            String linkButtonId = PartnerActivationComponents.LINK_BUTTON.id();
            HubsTarget target = componentModel.target();
            String uri;
            if (target != null) {
                uri = target.uri();
            } else {
                uri = null;
            }

            // The link button always gets a linkButton command built from its text accessory, even
            // when it also has a target. Any other component with a target URI gets openUri; for
            // example, target "spotify:x" becomes an openUri command carrying "spotify:x".
            HubsEvent command;
            if (linkButtonId.equals(componentId)) {
                command = LinkButtonCommand.createLinkCommand(componentModel.text().accessory());
            } else if (uri != null) {
                command = OpenUriCommand.createOpenUriCommand(uri);
            } else {
                command = null;
            }

            // When there is a command, the target is removed and the command is added as the
            // "click" event. Components with no command are returned as they are.
            if (command != null) {
                componentModel = componentModel.toBuilder().target((HubsTarget)null).addEvent("click", command).build();
            }

            return componentModel;
        }
    };

    public OfferComponentsMapper() {}

    @Override
    public final HubsViewModel call(HubsViewModel viewModel)
    {
        return viewModel.toBuilder().setBody(ImmutableList.copyOf((Iterable)FluentIterable.from(viewModel.body()).transform(childMapper))).build();
    }
}
