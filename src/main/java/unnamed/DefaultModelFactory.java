package unnamed;

/**
 * The listener a hubs config starts with, before a page sets its event handler: it takes no
 * action itself (see {@link HubsActionListener#DEFAULT}).
 */
public final class DefaultModelFactory implements HubsActionListener {

    @Override
    public void onAction(HubsTarget target, int position, HubsItemEvent event) {
        HubsActionListener.DEFAULT.onAction(target, position, event);
    }
}
