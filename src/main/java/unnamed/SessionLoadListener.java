/*
 * View side of ContentPresenter: receives loaded data, errors and each session state, plus
 * requests to show loading or error.
 */
package unnamed;

import android.os.Parcelable;

import com.spotify.mobile.android.service.session.SessionState;

public interface SessionLoadListener<T extends Parcelable> {
    void onData(T data);

    void onError(Throwable error);

    void onSessionState(SessionState sessionState);

    void showError();

    void showLoading();
}
