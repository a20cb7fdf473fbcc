package unnamed;

import javax.inject.Provider;

/** A provider that makes a new instance (a subcomponent builder) on each get(). */
public interface InstanceSupplier<T> extends Provider<T> {
}
