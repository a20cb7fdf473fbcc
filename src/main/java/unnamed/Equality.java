// Alias decision: Equality is Guava's com.google.common.base.Objects (equal). Static-only class.
package unnamed;

import com.google.common.base.Objects;

final class Equality {
    private Equality() {
    }

    static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
