package unnamed;

@Deprecated
public interface HubsActionListener {
    /**
     * Shared no-op for callers that do not handle item actions.
     */
    HubsActionListener NONE = new HubsActionListener() {
        @Override
        public final void onAction(HubsTarget target, int position, HubsItemEvent event) {
        }
    };

    void onAction(HubsTarget target, int position, HubsItemEvent event);
}
