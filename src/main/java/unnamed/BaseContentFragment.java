/*
 * Base fragment for pages that show one Parcelable item loaded by a ContentPresenter, switching a
 * ContentViewManager between loading, offline, error and content. onCreateView builds the subclass
 * view and the state manager. onViewCreated creates the presenter on first use and restores its
 * state. onStart and onStop subscribe and unsubscribe the presenter from the session, and
 * onDestroy detaches it. The presenter calls back through SessionLoadListener: showLoading,
 * onData, showError (shown as the offline state) and onError (shown as the error state).
 * Subclasses supply the view, its state holder, the empty and loading views, and the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.music.contentviewstate.ContentViewManager;
import com.spotify.music.contentviewstate.view.LoadingView;

public abstract class BaseContentFragment<T extends Parcelable> extends BaseFragment implements FragmentCallbacks, FeatureContext, SessionLoadListener<T> {
    protected ContentViewManager contentViewManager;
    protected ContentPresenter<T> presenter;
    private ViewLogger viewLogger;

    public abstract void bindData(T data);

    public abstract ContentPresenter<T> createPresenter();

    public abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract View getEmptyView();

    public abstract ContentViewHolder getStateProvider();

    public abstract LoadingView getLoadingView();

    @Override
    public void onSessionState(SessionState sessionState) {
    }

    @Override
    public void onError(Throwable error) {
        this.contentViewManager.showError(true);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Returns null by default. onViewCreated passes this to restoreState as initial data, so an
     * override lets the page show data at once when nothing was saved.
     */
    public T getData() {
        return null;
    }

    /**
     * onCreateView checks that both the offline and error states are configured after this runs,
     * so an override that leaves either out fails that check.
     */
    public void configureStates(ContentViewBuilder contentViewBuilder) {
        contentViewBuilder.setOfflineState(2131362647, 2131362646).setErrorState(2131362634, 2131362633);
    }

    @Override
    public final void onData(T data) {
        // Clears any loading, offline or error overlay before binding, so the bound content is
        // what shows.
        this.contentViewManager.showState(null);
        bindData(data);
        if (this.viewLogger != null) {
            this.viewLogger.onDataLoaded();
        }
    }

    @Override
    public void showLoading() {
        this.contentViewManager.showState(null);
        this.contentViewManager.showLoading(Checks.checkNotNull(getLoadingView()));
    }

    @Override
    public void showError() {
        this.contentViewManager.showOffline(true);
    }

    /**
     * Null until onViewCreated has created the presenter, or while the presenter holds no data.
     */
    public final T getCurrentData() {
        if (this.presenter == null) {
            return null;
        }
        return this.presenter.getData();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Created first so that onData and onSaveInstanceState can use it; it is handed the saved
        // bundle.
        this.viewLogger = ViewLogger.create(getViewUri().toString(), bundle, getLoggingSource());
        View view = Checks.checkNotNull(createView(layoutInflater, viewGroup));
        ContentViewBuilder contentViewBuilder = new ContentViewBuilder(getActivity(), Checks.checkNotNull(getStateProvider()), Checks.checkNotNull(getEmptyView()));
        configureStates(contentViewBuilder);
        this.contentViewManager = contentViewBuilder.build();
        // Error and offline are the two states that onError and showError display, so both must
        // exist before the presenter can call back.
        boolean z = this.contentViewManager.isConfigured(ContentViewManager.ContentState.ERROR) && this.contentViewManager.isConfigured(ContentViewManager.ContentState.OFFLINE);
        Checks.checkState(z);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            // Detaching drops the presenter's view reference, so data or errors arriving later are
            // not sent to the view.
            this.presenter.detach();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewLogger.onViewDestroyed();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (this.viewLogger != null) {
            this.viewLogger.saveState(bundle);
        }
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
        // The presenter is created only the first time; a recreated view reuses the existing
        // presenter and its data.
        if (this.presenter == null) {
            this.presenter = (ContentPresenter) Checks.checkNotNull(createPresenter());
        }
        // If saved or initial data is present, restoreState calls onData at once, which needs the
        // contentViewManager built in onCreateView.
        this.presenter.restoreState(bundle, getData());
    }

    @Override
    public String getViewUriString() {
        return getViewUri().toString();
    }
}
