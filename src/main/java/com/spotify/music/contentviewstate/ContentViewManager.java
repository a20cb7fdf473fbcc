package com.spotify.music.contentviewstate;

import android.content.Context;
import android.view.View;

import com.spotify.music.contentviewstate.view.LoadingView;

import java.util.EnumMap;
import java.util.Map;

import unnamed.ContentViewHolder;

/**
 * Switches a screen between its content and its states: loading, empty, offline and error. The
 * offline and error states show a title and a subtitle (string resources set through
 * ContentViewBuilder) in the state view; the empty state shows the empty view.
 */
public class ContentViewManager {
    /** The states a screen can show instead of its content. */
    public enum ContentState {
        OFFLINE,
        ERROR,
        EMPTY;
    }

    private final Context context;
    private final ContentViewHolder stateView;
    private final View emptyView;
    private final Map<ContentState, int[]> texts = new EnumMap<ContentState, int[]>(ContentState.class);
    private LoadingView loadingView;
    private ContentState shown;

    public ContentViewManager(Context context, ContentViewHolder stateView, View emptyView, Map<ContentState, int[]> texts) {
        this.context = context;
        this.stateView = stateView;
        this.emptyView = emptyView;
        this.texts.putAll(texts);
        showState(null);
    }

    /** Whether the state has its title and subtitle. */
    public boolean isConfigured(ContentState state) {
        return state == ContentState.EMPTY ? emptyView != null : texts.containsKey(state);
    }

    /** Shows state, or the content when state is null; any loading indicator is dismissed. */
    public void showState(ContentState state) {
        shown = state;
        if (loadingView != null) {
            loadingView.hide();
            loadingView = null;
        }
        if (emptyView != null) {
            emptyView.setVisibility(state == ContentState.EMPTY ? View.VISIBLE : View.GONE);
        }
        boolean withText = state != null && state != ContentState.EMPTY && texts.containsKey(state);
        if (stateView != null) {
            stateView.getView().setVisibility(withText ? View.VISIBLE : View.GONE);
            if (withText) {
                int[] text = texts.get(state);
                stateView.setTitle(context.getString(text[0]));
                stateView.setSubtitle(context.getString(text[1]));
                stateView.setButtonVisible(false);
            }
        }
    }

    /** The state shown, or null while the content is. */
    public ContentState getState() {
        return shown;
    }

    public void showError(boolean show) {
        showState(show ? ContentState.ERROR : null);
    }

    public void showOffline(boolean show) {
        showState(show ? ContentState.OFFLINE : null);
    }

    /** Shows the loading indicator (after its delay) until a state or the content is shown. */
    public void showLoading(LoadingView loading) {
        showState(null);
        loadingView = loading;
        loading.show(loading.showDelayMs);
    }
}
