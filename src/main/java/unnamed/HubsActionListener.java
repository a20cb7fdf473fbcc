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

    /** The listener binder configurations start with; the same no-op as {@link #NONE}. */
    HubsActionListener DEFAULT = NONE;

    void onAction(HubsTarget target, int position, HubsItemEvent event);
}
