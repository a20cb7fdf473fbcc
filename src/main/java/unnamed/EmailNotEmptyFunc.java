/*
 * Maps a string to true when it is non-empty, so the empty string EmailFormatFunc emits maps to
 * false.
 */
package unnamed;
import rx.functions.Func1;

final class EmailNotEmptyFunc implements Func1<String, Boolean> {
    EmailNotEmptyFunc() {
    }

    @Override
    public final Boolean call(String email) {
        return Boolean.valueOf(!email.isEmpty());
    }
}
