package com.spotify.mobile.android.hubframework;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderConfig;
import unnamed.HubsModelCallbacks;
import unnamed.HubsViewModel;

/**
 * Shows page models through a view binder and tells the model callbacks about every model shown
 * (and about load errors).
 */
public class HubsPresenter {
    public final BinderConfig config;
    public final HubsViewBinder binder;
    private final List<HubsModelCallbacks> mCallbacks = new ArrayList<>();
    private HubsViewModel mModel;
    private Parcelable mPendingState;

    public HubsPresenter(BinderConfig config, HubsViewBinder binder) {
        this.config = config;
        this.binder = binder;
        if (binder != null) {
            binder.setBinderConfig(config);
        }
        // Recycler binders (glue header, dual list) show what the presenter's adapters hold.
        if (binder instanceof unnamed.HubsRecyclerViewBinder) {
            mBodyAdapter = new unnamed.ComponentAdapter(config);
            mOverlayAdapter = new unnamed.ComponentAdapter(config);
            ((unnamed.HubsRecyclerViewBinder) binder).setMainAdapter(mBodyAdapter);
            ((unnamed.HubsRecyclerViewBinder) binder).setOverlayAdapter(mOverlayAdapter);
        }
    }

    private unnamed.ComponentAdapter mBodyAdapter;
    private unnamed.ComponentAdapter mOverlayAdapter;

    /** The loading of the presenter's pages (the loader of the manager that drives it). */
    public HubsManager.Loader lifecycle;
    private HubsManager mManager;

    void attach(HubsManager manager) {
        mManager = manager;
        lifecycle = manager.contentLoader;
    }

    /** Shows the page of the uri: the manager that drives the presenter loads it. */
    public void setSourceUri(String uri) {
        if (mManager != null) {
            mManager.load(uri);
        }
    }

    public HubsViewModel getViewModel() {
        return mModel;
    }

    public void addModelCallback(HubsModelCallbacks callback) {
        mCallbacks.add(callback);
    }

    public void removeModelCallback(HubsModelCallbacks callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Shows the model; with restoreState, a state saved before (see {@link #restoreState}) is
     * applied once the model is shown.
     */
    public void render(HubsViewModel model, boolean restoreState) {
        mModel = model;
        if (mBodyAdapter != null) {
            // The page's header is the list's first row, then its body; overlays go to their list.
            List<unnamed.HubsComponentModel> body = new ArrayList<>();
            if (model.header() != null) {
                body.add(model.header());
            }
            body.addAll(model.body());
            mBodyAdapter.setModels(body);
            mOverlayAdapter.setModels(model.overlays());
        }
        binder.render(model);
        if (restoreState && mPendingState != null) {
            binder.restoreState(mPendingState);
            mPendingState = null;
        }
        for (HubsModelCallbacks callback : new ArrayList<>(mCallbacks)) {
            callback.onSuccess(model);
        }
    }

    public void render(HubsViewModel model) {
        render(model, false);
    }

    public void present(HubsViewModel model, boolean restoreState) {
        render(model, restoreState);
    }

    public void present(HubsViewModel model) {
        render(model, false);
    }

    /** Tells the callbacks that loading failed; what is shown stays. */
    public void onError(Throwable error) {
        for (HubsModelCallbacks callback : new ArrayList<>(mCallbacks)) {
            callback.onError(error);
        }
    }

    public Parcelable saveState() {
        return binder.saveState();
    }

    /** Restores the state now when a model is shown, else once the next model is rendered. */
    public void restoreState(Parcelable state) {
        if (mModel != null) {
            binder.restoreState(state);
        } else {
            mPendingState = state;
        }
    }
}
