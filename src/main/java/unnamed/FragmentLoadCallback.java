/*
 * Delivers loaded data into an AbstractContentFragment. It stores the data and marks it retrieved.
 * If the fragment is resumed, it shows the empty state or binds the content view, then finishes
 * the load logger.
 */
package unnamed;

import android.os.Parcelable;

import com.spotify.music.contentviewstate.ContentViewManager;
import com.spotify.music.spotlets.common.AbstractContentFragment;

public final class FragmentLoadCallback implements LoadCallback {
    private AbstractContentFragment fragment;

    private FragmentLoadCallback(AbstractContentFragment abstractContentFragment) {
        this.fragment = abstractContentFragment;
    }

    /**
     * The byte argument is ignored and only selects this public constructor.
     */
    public FragmentLoadCallback(AbstractContentFragment abstractContentFragment, byte b) {
        this(abstractContentFragment);
    }

    @Override
    public final void onLoading() {
        AbstractContentFragment.setDataRetrievingState(this.fragment, AbstractContentFragment.DataRetrievingState.FAILED);
        AbstractContentFragment.getContentViewManager(this.fragment).showError(true);
    }

    @Override
    public final void onLoaded(Object data) {
        Parcelable parcelable = (Parcelable) data;
        this.fragment.data = parcelable;
        AbstractContentFragment.setDataRetrievingState(this.fragment, AbstractContentFragment.DataRetrievingState.RETRIEVED);
        // When the fragment is not resumed, the data is kept but the view is left untouched and
        // the load log is cancelled instead of finished.
        if (!this.fragment.isResumed()) {
            AbstractContentFragment.getLoadLogger(this.fragment).cancel();
            return;
        }
        if (this.fragment.isEmpty(parcelable)) {
            AbstractContentFragment.getContentViewManager(this.fragment).showState(ContentViewManager.ContentState.EMPTY);
        } else {
            Checks.checkNotNull(parcelable);
            AbstractContentFragment.getContentViewManager(this.fragment).showState(null);
            if (this.fragment.shouldBind(parcelable)) {
                // The data is stored as a tag on the content view before bindView runs.
                this.fragment.contentView.setTag(2131951665, parcelable);
                this.fragment.bindView(parcelable, this.fragment.contentView);
            }
        }
        AbstractContentFragment.getLoadLogger(this.fragment).finish();
    }
}
