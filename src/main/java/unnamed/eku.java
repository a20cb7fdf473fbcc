// Alias decision: eku is Guava's com.google.common.base.Function (obfuscated). Only eku -> Function flows (handed to Maps/Lists), so a sub-interface; implementors define the obfuscated a(F), bridged from apply.
package unnamed;

import com.google.common.base.Function;

public interface eku<F, T> extends Function<F, T> {
    T a(F input);

    @Override
    default T apply(F input) {
        return a(input);
    }
}
