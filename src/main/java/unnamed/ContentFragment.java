/*
 * Base fragment that places subclass content inside a frame that can also show loading, error and
 * offline states. The view is built in onCreateView, with an optional toolbar header above the
 * content. The presenter is created in onViewCreated and is tied to the lifecycle: onStart
 * subscribes it, onStop unsubscribes it, and detach runs on view and fragment destruction. Results
 * reach the subclass through onData, which clears any state overlay before calling
 * onContentLoaded.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.music.contentviewstate.ContentViewManager;
import com.spotify.music.contentviewstate.ContentViewManager.ContentState;
import com.spotify.music.contentviewstate.view.ContentFrameLayout;

public abstract class ContentFragment<T extends Parcelable> extends FragmentBase<AssistedCurationComponent2> implements SessionLoadListener<T> {
    private ContentFrameLayout<View> contentFrame;
    private ContentViewManager contentViewManager;
    /**
     * Read only in onCreateView, so markHeaderAdded has effect only if it is called before the
     * view is built.
     */
    private boolean headerAdded;
    /**
     * Null until onViewCreated, which is why most lifecycle callbacks check it first.
     */
    ContentPresenter<T> presenter;

    protected void addHeader(FrameLayout frameLayout) {
    }

    @Override
    protected void injectFromComponent(AssistedCurationComponent2 assistedCurationComponent2, FragmentModule fragmentModule) {
    }

    protected abstract View createContentView(LayoutInflater layoutInflater);

    protected abstract ContentPresenter<T> createPresenter();

    protected abstract void onContentLoaded(T t);

    @Override
    public void onSessionState(SessionState sessionState) {
    }

    @Override
    public final void onData(T t) {
        // Passing null hides whichever loading, error or offline state is showing, so the content
        // becomes visible.
        this.contentViewManager.showState(null);
        onContentLoaded(t);
    }

    protected final void markHeaderAdded() {
        if (!this.headerAdded) {
            this.headerAdded = true;
        }
    }

    @Override
    public void showLoading() {
        this.contentViewManager.showLoading(this.contentFrame.loadingView);
    }

    @Override
    public final void showError() {
        this.contentViewManager.showError(true);
    }

    /**
     * Every load failure is shown as the offline state, not the error state.
     */
    @Override
    public final void onError(Throwable th) {
        this.contentViewManager.showOffline(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean z = true;
        Context context = getContext();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The header frame takes the full toolbar height and sits above the content frame.
        if (this.headerAdded) {
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            frameLayout.getLayoutParams().height = ThemeAttributes.getTotalToolbarHeight(context);
            addHeader(frameLayout);
            linearLayout.addView(frameLayout);
        }
        this.contentFrame = new ContentFrameLayout(context);
        this.contentFrame.setContentView(createContentView(layoutInflater));
        ContentViewBuilder contentViewBuilder = new ContentViewBuilder(context, this.contentFrame);
        // Sets the text resources for the offline and error states.
        contentViewBuilder.setOfflineState(2131362647, 2131362646).setErrorState(2131362634, 2131362633);
        this.contentViewManager = contentViewBuilder.build();
        if (!(this.contentViewManager.isConfigured(ContentState.ERROR) && this.contentViewManager.isConfigured(ContentState.OFFLINE))) {
            z = false;
        }
        // Throws IllegalStateException if the builder did not configure both the error and the
        // offline state, which showError and onError rely on.
        Preconditions2.checkState(z);
        // Fills the remaining space under the optional header.
        this.contentFrame.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.addView(this.contentFrame);
        return linearLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.detach();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (this.presenter != null) {
            this.presenter.saveState(bundle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.presenter != null) {
            this.presenter.subscribeToSession();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.presenter != null) {
            this.presenter.unsubscribe();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A new presenter is created for every view, and its state is restored from the saved
        // bundle (null on first creation).
        this.presenter = createPresenter();
        this.presenter.restoreState(bundle, null);
    }
}
