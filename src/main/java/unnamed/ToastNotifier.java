/*
 * Shows toast messages with a check icon. showMessage posts to a Handler on the main looper, so it
 * returns at once and may be called from any thread, including one blocked in QueueAdder.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.spotify.android.paste.graphics.SpotifyIconV2;

final class ToastNotifier {
    final ToastPresenter presenter;

    ToastNotifier(ToastPresenter presenter) {
        this.presenter = presenter;
    }

    final void showMessage(final int r) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                ToastNotifier.this.presenter.showToast(SpotifyIconV2.CHECK, r, 0);
            }
        });
    }
}
