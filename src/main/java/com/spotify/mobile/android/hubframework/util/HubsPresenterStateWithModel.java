package com.spotify.mobile.android.hubframework.util;

import android.os.Bundle;
import android.os.Parcelable;

import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;

import unnamed.HubsViewModel;

/**
 * Saves a hubs presenter's state together with the page it shows, so that a recreated screen
 * shows the same page (at the same scroll position) before anything is loaded again.
 */
public final class HubsPresenterStateWithModel {
    private static final String KEY_MODEL = "model";
    private static final String KEY_STATE = "state";

    private HubsPresenterStateWithModel() {
    }

    public static Parcelable save(HubsPresenter presenter) {
        Bundle saved = new Bundle();
        HubsViewModel model = presenter.getViewModel();
        if (model != null) {
            saved.putParcelable(KEY_MODEL, HubsImmutableViewModel.immutable(model));
        }
        saved.putParcelable(KEY_STATE, presenter.saveState());
        return saved;
    }

    /** Shows the saved page (if any) and then restores the saved state; null does nothing. */
    public static void restore(Parcelable parcelable, HubsPresenter presenter) {
        if (!(parcelable instanceof Bundle)) {
            return;
        }
        Bundle saved = (Bundle) parcelable;
        saved.setClassLoader(HubsPresenterStateWithModel.class.getClassLoader());
        HubsViewModel model = saved.getParcelable(KEY_MODEL);
        if (model != null) {
            presenter.present(model, true);
        }
        Parcelable state = saved.getParcelable(KEY_STATE);
        if (state != null) {
            presenter.restoreState(state);
        }
    }
}
