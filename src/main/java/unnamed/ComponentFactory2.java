package unnamed;

/** Makes one driving-screen stage from the screen's context. */
public interface ComponentFactory2 {
    Component create(ComponentContext componentContext);
}
