/*
 * Handles each query reported by the search bar: the keyboard is hidden and the query is recorded
 * as pending through setPendingQuery.
 */
package unnamed;
import rx.functions.Action1;

final class QueryChangeListener implements Action1<String> {
    private MessengerContentPickerFragment fragment;

    QueryChangeListener(MessengerContentPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(String s) {
        fragment.hideKeyboard();
        fragment.setPendingQuery(s);
    }
}
