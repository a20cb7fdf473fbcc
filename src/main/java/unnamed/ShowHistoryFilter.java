/*
 * Drops queries unless the fragment is added, its view is alive with flags set between
 * onCreateView and onDestroyView, and no navigation link is pending.
 */
package unnamed;

import android.text.TextUtils;
import rx.functions.Func1;

final class ShowHistoryFilter implements Func1<String, Boolean> {
    private MessengerContentPickerFragment fragment;

    ShowHistoryFilter(MessengerContentPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Boolean call(String query) {
        boolean queryLink = !TextUtils.isEmpty(fragment.linkUri);

        return (fragment.isAdded() && fragment.flags != null) && !queryLink;
    }
}
