package unnamed;

/** Makes one component (a model, a mapper, ...) each time it is asked. */
public interface ComponentFactory {
    Object create();
}
