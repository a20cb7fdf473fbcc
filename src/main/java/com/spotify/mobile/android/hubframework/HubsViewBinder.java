package com.spotify.mobile.android.hubframework;

import android.os.Parcelable;
import android.view.View;

import unnamed.HubsViewModel;

/**
 * Shows a hubs page model in views: the body (and header, when the binder has one) and the
 * overlays. The presenter hands it every new model.
 */
public interface HubsViewBinder {
    /** The root view of the page. */
    View getView();

    void render(HubsViewModel model);

    /** The scroll and header state, to be restored after re-creation. */
    Parcelable saveState();

    void restoreState(Parcelable state);

    /** Re-binds the main list items of the given view types (e.g. after a state change they show). */
    void applyMainItemTypes(int... viewTypes);

    /** Re-binds the whole page. */
    default void refresh() {
    }

    /** Scrolls the body to the position. */
    default void scrollTo(int position) {
    }

    /** The view holding the page's body (the whole page's view unless a binder says otherwise). */
    default View getBodyView() {
        return getView();
    }

    /** The root view of the page. */
    default View getContainerView() {
        return getView();
    }

    /** Told the binder config of the presenter that drives it (binders that build adapters need it). */
    default void setBinderConfig(unnamed.BinderConfig config) {
    }
}
