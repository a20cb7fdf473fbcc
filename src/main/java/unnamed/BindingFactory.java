// Alias decision: BindingFactory is dagger.internal.Factory (readable alias). Only
// BindingFactory -> Factory/Provider flows, so a sub-interface; implementors define get().
package unnamed;

import dagger.internal.Factory;

public interface BindingFactory<T> extends Factory<T> {
}
