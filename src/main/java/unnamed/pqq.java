// Alias decision: pqq is dagger.internal.Factory (obfuscated). Only
// pqq -> Factory/Provider flows, so a sub-interface; implementors define get().
package unnamed;

import dagger.internal.Factory;

public interface pqq<T> extends Factory<T> {
}
