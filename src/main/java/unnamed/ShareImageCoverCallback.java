/*
 * Adapts CoverCallback to share-image creation. A found cover goes with its texts to
 * ShareImageCreator.share, while a failure reports a null URI and empty MIME type directly.
 */
package unnamed;

import android.net.Uri;

public final class ShareImageCoverCallback implements CoverCallback {
    private ShareImageCallback callback;
    private ShareImageCreator creator;

    public ShareImageCoverCallback(ShareImageCreator creator, ShareImageCallback callback) {
        this.creator = creator;
        this.callback = callback;
    }

    @Override
    public final void onError() {
        callback.onResult(null, "");
    }

    @Override
    public final void onSuccess(Uri imageUri, String title, String subtitle) {
        this.creator.share(imageUri, title, subtitle, this.callback);
    }
}
