/*
 * Resets the picker when the search pipeline sees an empty query: the term and stored results are
 * cleared and the list is redrawn, which shows recents or the indicator.
 */
package unnamed;

import android.text.TextUtils;
import rx.functions.Action1;

final class EmptyQueryHandler implements Action1<String> {
    private MessengerContentPickerFragment fragment;

    EmptyQueryHandler(MessengerContentPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(String query) {
        if (TextUtils.isEmpty(query)) {
            fragment.searchTerm = "";
            fragment.searchResults = null;
            fragment.updateContent();
        }
    }
}
