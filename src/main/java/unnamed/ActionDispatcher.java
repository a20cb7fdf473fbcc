package unnamed;

/** Runs the actions of one render context (see ActionDispatcherImpl). */
public interface ActionDispatcher {
    void dispatch(Action action);
}
