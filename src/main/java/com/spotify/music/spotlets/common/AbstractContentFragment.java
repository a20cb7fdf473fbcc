package com.spotify.music.spotlets.common;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.contentviewstate.ContentViewManager;
import com.spotify.music.contentviewstate.view.ContentFrameLayout;

import unnamed.BaseFragment;
import unnamed.ContentViewBuilder;
import unnamed.FragmentLoadCallback;

/**
 * A screen that loads its data (D) and then binds it into its content view (V). While the data
 * loads, the loading indicator shows; the data arrives through dataCallback, which shows the empty
 * state, the error state or the bound content. The data is kept across recreation, so a restored
 * screen binds at once instead of loading again.
 */
public abstract class AbstractContentFragment<D extends Parcelable, V extends View> extends BaseFragment {
    /** Where the screen's data is. */
    public enum DataRetrievingState {
        INITIAL,
        RETRIEVING,
        RETRIEVED,
        FAILED
    }

    private static final String STATE_DATA = "abstract_content_fragment_data";

    public D data;
    public V contentView;
    public DataRetrievingState dataRetrievingState = DataRetrievingState.INITIAL;
    /** Where a loader hands in the data, or reports that loading failed. */
    public final DataCallback<D> dataCallback = new DataCallback<D>(new FragmentLoadCallback(this, (byte) 0));
    private ContentFrameLayout<V> frame;
    private ContentViewManager contentViewManager;
    private final LoadLogger loadLogger = new LoadLogger(getClass().getSimpleName());

    /** The content view, which bindView fills with the data. */
    protected abstract V createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void bindView(D data, V view);

    /** Starts loading the data; the loader hands it to dataCallback. */
    protected abstract void loadData();

    /** Whether the data has anything to show; a screen without it shows its empty state. */
    protected boolean hasContent(D data) {
        return true;
    }

    public boolean isEmpty(D data) {
        return data == null || !hasContent(data);
    }

    /** Whether the data must be bound again (false when the view already shows it). */
    public boolean shouldBind(D data) {
        return true;
    }

    public static void setDataRetrievingState(AbstractContentFragment<?, ?> fragment, DataRetrievingState state) {
        fragment.dataRetrievingState = state;
    }

    public static ContentViewManager getContentViewManager(AbstractContentFragment<?, ?> fragment) {
        return fragment.contentViewManager;
    }

    public static LoadLogger getLoadLogger(AbstractContentFragment<?, ?> fragment) {
        return fragment.loadLogger;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_DATA)) {
            data = (D) savedInstanceState.getParcelable(STATE_DATA);
            dataRetrievingState = DataRetrievingState.RETRIEVED;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        frame = new ContentFrameLayout<V>(inflater.getContext());
        contentView = createView(inflater, frame, savedInstanceState);
        frame.setContentView(contentView);
        contentViewManager = new ContentViewBuilder<Object>(inflater.getContext(), frame).build();
        return frame;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataRetrievingState == DataRetrievingState.INITIAL || dataRetrievingState == DataRetrievingState.FAILED) {
            dataRetrievingState = DataRetrievingState.RETRIEVING;
            contentViewManager.showLoading(frame.loadingView);
            loadLogger.start();
            loadData();
        } else if (dataRetrievingState == DataRetrievingState.RETRIEVED) {
            dataCallback.onDataLoaded(data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (data != null) {
            outState.putParcelable(STATE_DATA, data);
        }
    }

    /** Hands loaded data, or a failure, to the screen's load callback. */
    public static final class DataCallback<D> {
        private final FragmentLoadCallback callback;

        DataCallback(FragmentLoadCallback callback) {
            this.callback = callback;
        }

        public void onDataLoaded(D data) {
            callback.onLoaded(data);
        }

        public void onError() {
            callback.onLoading();
        }
    }

    /** Logs how long the screen took to load its data. */
    public static final class LoadLogger {
        private final String screen;
        private long started = -1;

        LoadLogger(String screen) {
            this.screen = screen;
        }

        void start() {
            started = SystemClock.elapsedRealtime();
        }

        public void finish() {
            if (started >= 0) {
                Logger.debug("%s loaded in %d ms", new Object[] {screen, SystemClock.elapsedRealtime() - started});
                started = -1;
            }
        }

        public void cancel() {
            started = -1;
        }
    }
}
