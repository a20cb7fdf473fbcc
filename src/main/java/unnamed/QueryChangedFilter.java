/*
 * Lets a query through to the search only when it is non-empty and either differs from searchTerm
 * or repeats a term whose stored results are empty. With searchTerm "abba" and empty results,
 * "abba" searches again.
 */
package unnamed;

import android.text.TextUtils;
import rx.functions.Func1;

final class QueryChangedFilter implements Func1<String, Boolean> {
    private MessengerContentPickerFragment fragment;

    QueryChangedFilter(MessengerContentPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Boolean call(String query) {
        boolean isEmpty = TextUtils.isEmpty(query);
        boolean queryChanged =
            !query.equals(fragment.searchTerm)
            || (fragment.hasResultsForQuery() && fragment.searchResults.isEmpty());

        return !isEmpty && queryChanged;
    }
}
