package unnamed;

import dagger.MembersInjector;

/**
 * dagger.MembersInjector under the name the generated field injectors implement. It extends the
 * raw type, because the implementors take the instance as Object; an implementor defines either
 * injectMembers or injectFields, and the other one reaches it.
 */
@SuppressWarnings("rawtypes")
public interface FieldInjector<T> extends MembersInjector {
    @Override
    default void injectMembers(Object instance) {
        injectFields(instance);
    }

    default void injectFields(Object instance) {
        throw new UnsupportedOperationException(getClass().getName() + " injects no fields");
    }
}
