package unnamed;

import android.view.ViewGroup;

import com.spotify.mobile.android.service.session.SessionState;

/**
 * Shows a page's banner (an upsell or announcement) above its content, following the page's life:
 * attached to the page's view, started and stopped with it, told of session changes.
 */
public interface BannerPresenter {
    void attach(ViewGroup parent, ViewGroup.LayoutParams layoutParams);

    void onSessionStateChanged(SessionState sessionState);

    void onStart();

    void onStop();

    void onDestroyView();
}
