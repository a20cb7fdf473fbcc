/*
 * Holds one non-null card from construction and builds a fresh hubs model from it on every
 * create() call.
 */
package unnamed;

abstract class BaseComponentFactory<T extends Card2> extends ComponentModelConverter<T> implements ComponentFactory {

    private final T model;

    BaseComponentFactory(T model) {
        this.model = Preconditions2.checkNotNull(model);
    }

    @Override
    public Object create() {
        return createModel(model);
    }
}
