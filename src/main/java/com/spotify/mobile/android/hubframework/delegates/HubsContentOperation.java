package com.spotify.mobile.android.hubframework.delegates;

import rx.Observable;

import unnamed.HubsViewModel;

/**
 * Loads the page model of a hubs page for a key (usually the page uri). The observable may emit
 * several models (e.g. a cached one, then a fresh one).
 */
public abstract class HubsContentOperation {

    /** Why a load is done. */
    public enum TriggerInfo {
        /** The first load of the page. */
        INITIAL,
        /** A refresh asked for by the user or by a changed state. */
        REFRESH,
        /** A retry after an error. */
        RETRY
    }

    /** Loads nothing. */
    public static final HubsContentOperation DEFAULT = new HubsContentOperation() {
        @Override
        public Observable<? extends HubsViewModel> load(String key, TriggerInfo triggerInfo) {
            return Observable.empty();
        }
    };

    public abstract Observable<? extends HubsViewModel> load(String key, TriggerInfo triggerInfo);
}
