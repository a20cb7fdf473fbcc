package unnamed;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.music.contentviewstate.view.ContentFrameLayout;
import com.spotify.music.contentviewstate.view.LoadingView;

/**
 * Wraps the subclass view in a ContentFrameLayout that supplies the state, empty and loading
 * views.
 */
public abstract class ContentFrameFragment<T extends Parcelable> extends BaseContentFragment<T> {
    private ContentFrameLayout<View> contentView;

    public abstract View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.contentView = new ContentFrameLayout<>(getActivity());
        // The subclass view is inflated with the frame as its parent.
        this.contentView.setContentView(createContentView(layoutInflater, this.contentView));
        return this.contentView;
    }

    /**
     * The pages on this frame (the free-tier pages) inject themselves from the free-tier component
     * when they are attached, before onCreate.
     */
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        injectDependencies((Object) ServiceLocator.get(NftComponentImpl.class), null);
    }

    /**
     * Injects the page's fields from its feature's component (a page names the component type in
     * its overload); nothing by default.
     */
    protected void injectDependencies(Object component, FragmentModule fragmentModule) {
    }

    protected void injectDependencies(NftComponent component, FragmentModule fragmentModule) {
    }

    /** Whether the page is the root page of a tab; false by default. */
    public boolean isTopLevelPage() {
        return false;
    }

    /** The name the page is known by (logs, back stack): its class name by default. */
    public String getFragmentIdentifier() {
        return getClass().getSimpleName();
    }

    @Override
    public final ContentViewHolder getStateProvider() {
        return this.contentView.viewHolder;
    }

    @Override
    public final View getEmptyView() {
        return this.contentView.emptyView;
    }

    @Override
    public final LoadingView getLoadingView() {
        return this.contentView.loadingView;
    }
}
