// Alias decision: rmf is rx.exceptions.Exceptions (obfuscated). Static-only: a = propagate,
// b = throwIfFatal.
package unnamed;

import rx.exceptions.Exceptions;

final class rmf {
    private rmf() {
    }

    static RuntimeException a(Throwable t) {
        return Exceptions.propagate(t);
    }

    static void b(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
