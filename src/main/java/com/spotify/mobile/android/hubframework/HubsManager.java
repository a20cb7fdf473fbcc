package com.spotify.mobile.android.hubframework;

import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;

import rx.Observer;
import rx.Subscription;

import unnamed.HubsViewModel;
import unnamed.RunnablePoster;

/**
 * Loads a hubs page and shows it: runs the content operation for a key and hands every model it
 * emits to the presenter, on the poster's thread. A new load (or a refresh) replaces the running
 * one; the loader can be cancelled when the page goes away.
 */
public class HubsManager {

    /** The running load of a manager. */
    public final class Loader {
        private Subscription mSubscription;

        void start(String key, HubsContentOperation.TriggerInfo trigger) {
            cancel();
            mSubscription = mOperation.load(key, trigger).subscribe(new Observer<HubsViewModel>() {
                @Override
                public void onNext(final HubsViewModel model) {
                    mPoster.post(new Runnable() {
                        @Override
                        public void run() {
                            presenter.render(model, true);
                        }
                    });
                }

                @Override
                public void onError(final Throwable error) {
                    mPoster.post(new Runnable() {
                        @Override
                        public void run() {
                            presenter.onError(error);
                        }
                    });
                }

                @Override
                public void onCompleted() {
                }
            });
        }

        public boolean isRunning() {
            return mSubscription != null && !mSubscription.isUnsubscribed();
        }

        public void cancel() {
            if (mSubscription != null) {
                mSubscription.unsubscribe();
                mSubscription = null;
            }
        }

        public void stop() {
            cancel();
        }
    }

    public final HubsPresenter presenter;
    public final Loader contentLoader = new Loader();
    /** The same loader as {@link #contentLoader}. */
    public final Loader loader = contentLoader;
    private final HubsContentOperation mOperation;
    private final RunnablePoster mPoster;
    private String mKey;

    public HubsManager(HubsPresenter presenter, HubsContentOperation operation, RunnablePoster poster) {
        this.presenter = presenter;
        this.mOperation = operation;
        this.mPoster = poster;
        presenter.attach(this);
    }

    public String getKey() {
        return mKey;
    }

    /** Loads the page for the key (again, if it was loaded before). */
    public void load(String key) {
        HubsContentOperation.TriggerInfo trigger = key != null && key.equals(mKey) ? HubsContentOperation.TriggerInfo.REFRESH : HubsContentOperation.TriggerInfo.INITIAL;
        mKey = key;
        contentLoader.start(key, trigger);
    }

    /** Loads the last key again; unless forced, only when nothing is loading. */
    public void refresh(boolean force) {
        if (mKey == null || (!force && contentLoader.isRunning())) {
            return;
        }
        contentLoader.start(mKey, HubsContentOperation.TriggerInfo.REFRESH);
    }
}
