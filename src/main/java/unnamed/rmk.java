// Alias decision: rmk is rx.functions.Actions (obfuscated): a() = empty(). The callers cast the
// result to rmi, so a() returns an rmi that does nothing.
package unnamed;

final class rmk {
    private rmk() {
    }

    static <T> rmi<T> a() {
        return new rmi<T>() {
            @Override
            public void call(T t) {
            }
        };
    }
}
