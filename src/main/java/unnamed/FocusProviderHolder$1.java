/*
 * Implements FocusedViewSource by asking the held SearchFragment's Activity for its currently
 * focused View on every call, so the answer is never cached; with no Activity it returns null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

final class FocusProviderHolder$1 implements FocusedViewSource {
    private SearchFragment fragment;

    FocusProviderHolder$1(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final View getFocusedView() {
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return null;
        }
        return activity.getCurrentFocus();
    }
}
