/*
 * Handles a queue response outcome by choosing between a feature-error broadcast and a failure
 * toast. A 403 response whose forbidden-reasons header lists the disallow token takes the
 * broadcast path. An absent response, any other status, a missing header or other reasons all lead
 * to the toast, which is posted to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Optional;
import com.spotify.cosmos.router.Response;
import rx.functions.Action0;

final class ForbiddenResponseHandler implements Action0 {
    private final Optional<Response> response;
    private QueueAdder queue;

    ForbiddenResponseHandler(QueueAdder queue, Optional<Response> optional) {
        this.queue = queue;
        this.response = optional;
    }

    @Override
    public final void call() {
        if (this.response.isPresent()) {
            Response response = this.response.get();
            if (response.getStatus() == 403) {
                final String reasonHeader = response.getHeaders().get("forbidden-reasons");
                boolean forbidden = false;
                if (reasonHeader != null) {
                    // Reasons are split on commas with no trimming, so "a,mft_disallow" matches
                    // but "a, mft_disallow" does not. The loop keeps scanning after a match, but
                    // the result is the same.
                    String[] reasons = reasonHeader.split(",");
                    boolean equals = false;
                    for (String reason : reasons) {
                        if ("mft_disallow".equals(reason)) {
                            equals = true;
                        }
                    }
                    forbidden = equals;
                }
                // Queueing is not allowed here: report a feature error instead of the failure toast.
                if (forbidden) {
                    this.queue.broadcaster.sendFeatureError();
                    return;
                }
            }
        }
        final ToastNotifier toastNotifier = this.queue.toaster;
        // The toast goes through a Handler on the main looper, so call may run off the main
        // thread.
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        final int messageRes = 2131363750;
        mainThreadHandler.post(new Runnable() {
            @Override
            public final void run() {
                toastNotifier.presenter.showToast(messageRes, 1);
            }
        });
    }
}
