/*
 * Immutable item event: a position, the component model and event data, with model and data passed
 * through Preconditions2.checkNotNull.
 */
package unnamed;

public final class HubsItemEvent {
    public final int position;
    public final HubsComponentModel model;
    public final HubsChildren eventData;

    public HubsItemEvent(int position, HubsComponentModel model, HubsChildren eventData) {
        this.position = position;
        this.model = Preconditions2.checkNotNull(model);
        this.eventData = Preconditions2.checkNotNull(eventData);
    }
}
