package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.hubframework.HubsManager;
import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.mobile.android.hubframework.HubsViewBinder;

/**
 * Base of hubs pages: makes the page's binder config and view binder when its view is created,
 * and a manager that loads the page through the config's content operation and shows it. Subclasses
 * start loads themselves (e.g. {@code getHubsManager().load(uri)} on resume). The binder's state is
 * kept across re-creation.
 */
public abstract class HubsFragmentBase extends FragmentBase<Object> {
    private static final String KEY_VIEW_STATE = "hubs_view_state";

    private BinderConfig mConfig;
    private HubsViewBinder mViewBinder;
    private HubsManager mHubsManager;
    private Parcelable mSavedViewState;

    /** The binders, commands, layout and content operation of the page. */
    protected abstract BinderConfig createBinderConfig(Context context);

    /** The view binder of the page; a plain list by default. */
    protected HubsViewBinder createViewBinder(Context context, BinderConfig config) {
        return new SimpleHubsViewBinder(context, config);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mSavedViewState = savedInstanceState.getParcelable(KEY_VIEW_STATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity() != null ? getActivity() : inflater.getContext();
        mConfig = createBinderConfig(context);
        mViewBinder = createViewBinder(context, mConfig);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mHubsManager = new HubsManager(new HubsPresenter(mConfig, mViewBinder), contentOperation(mConfig), new RunnablePoster() {
            @Override
            public void post(Runnable runnable) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    runnable.run();
                } else {
                    mainHandler.post(runnable);
                }
            }
        });
        if (mSavedViewState != null) {
            mHubsManager.presenter.restoreState(mSavedViewState);
            mSavedViewState = null;
        }
        return mViewBinder.getView();
    }

    @Override
    public void onDestroyView() {
        if (mHubsManager != null) {
            mHubsManager.contentLoader.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mHubsManager != null && mHubsManager.presenter.getViewModel() != null) {
            outState.putParcelable(KEY_VIEW_STATE, mHubsManager.presenter.saveState());
        } else if (mSavedViewState != null) {
            outState.putParcelable(KEY_VIEW_STATE, mSavedViewState);
        }
    }

    /** What loads the page: the config's content operation unless a page supplies its own. */
    protected com.spotify.mobile.android.hubframework.delegates.HubsContentOperation contentOperation(BinderConfig config) {
        return config.contentOperation;
    }

    public BinderConfig getBinderConfig() {
        return mConfig;
    }

    public HubsManager getHubsManager() {
        return mHubsManager;
    }

    public HubsPresenter getHubsPresenter() {
        return mHubsManager != null ? mHubsManager.presenter : null;
    }

    public HubsViewBinder getHubsViewBinder() {
        return mViewBinder;
    }
}
