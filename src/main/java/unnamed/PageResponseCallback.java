/*
 * Handles the HTTP result when the debug dialog points the start page at an http or https URI. On
 * success the body is read in full and parsed into a page on the callback's thread, using the
 * fragment's mapper. Both the loaded page and any failure are then posted through the fragment's
 * handler, so the fragment's data callback runs on the handler's thread, never on the network
 * thread.
 */
package unnamed;

import android.net.Uri;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import com.spotify.music.spotlets.common.AbstractContentFragment;

import java.io.IOException;
import okhttp3.Response;
import okhttp3.Call;

final class PageResponseCallback
    implements okhttp3.Callback
{

    final StartPageFragment this$0;
    /**
     * Kept only so a failure can be logged against the URI that was requested.
     */
    private Uri uri;

    PageResponseCallback(StartPageFragment startPageFragment, Uri uri)
    {
        this$0 = startPageFragment;
        this.uri = uri;
    }

    public final void onFailure(Call call, IOException e)
    {
        Logger.exception(e, "Error loading result from %s", new Object[] {
            uri
        });
        this$0.handler.post(new Runnable() {

            @Override
            public final void run()
            {
                ((AbstractContentFragment) PageResponseCallback.this.this$0).dataCallback.onError();
            }
        });
    }

    public final void onResponse(Call call, Response response)
        throws IOException
    {
        // Parsing happens before the post, so only the finished page object crosses over to the
        // handler's thread.
        final PorcelainJsonPage page = StartPageFragment.objectMapper().readValue(response.body().bytes(), PorcelainJsonPage.class);
        this$0.handler.post(new Runnable() {

            @Override
            public final void run()
            {
                ((AbstractContentFragment) PageResponseCallback.this.this$0).dataCallback.onDataLoaded(page);
            }
        });
    }
}
