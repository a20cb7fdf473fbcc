/*
 * Trims whitespace from queries, so a blank query counts as empty downstream.
 */
package unnamed;
import rx.functions.Func1;

final class TrimQueryMapper implements Func1<String, String> {
    @Override
    public final String call(String query) {
        return query.trim();
    }
}
