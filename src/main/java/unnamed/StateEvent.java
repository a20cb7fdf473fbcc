package unnamed;

/**
 * An option picked in a header's option list (for example a sort order or a filter): its id, its
 * shown title and whether it is now selected.
 */
public final class StateEvent {
    public final String id;
    public final CharSequence title;
    public final boolean selected;

    public StateEvent(String id, CharSequence title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "StateEvent{id=" + id + ", selected=" + selected + "}";
    }
}
