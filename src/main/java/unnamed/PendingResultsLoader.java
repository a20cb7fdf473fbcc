/*
 * A background loader that registers itself as the completion listener on a set of clients. It
 * blocks until each registered client calls releaseWaiter or the wait times out. The semaphore
 * starts with no permits and each callback adds one.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient.CompletionListener;
import android.support.v4.content.AsyncTaskLoader;
import android.content.Context;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.GoogleApiClient;

public final class PendingResultsLoader extends AsyncTaskLoader implements CompletionListener
{
    private Set<GoogleApiClient> pendingResults;
    private Semaphore              semaphore;


    public PendingResultsLoader(Context context, Set<GoogleApiClient> pendingResults)
    {
        super(context);
        semaphore = new Semaphore(0);

        this.pendingResults = pendingResults;
    }

    /**
     * Waits up to five seconds for every client that accepted this listener to report back.
     */
    @Override
    public final Object loadInBackground()
    {
        Void result = null;
        int count = 0;


        for(GoogleApiClient client : pendingResults)
        {
            // Only clients that accepted the listener are counted; for example, three clients with
            // two acceptances wait for two releases.
            if(client.addCompletionListener(this)) count++;
        }
        try
        {
            // The boolean result is ignored, so a timeout and a full set of releases both end the
            // load with null; a count of 0 returns at once.
            semaphore.tryAcquire(count, 5L, TimeUnit.SECONDS);
        }
        catch(InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        return result;
    }


    @Override
    protected final void onStartLoading()
    {
        // Dropping permits left over from an earlier load keeps stale releases from satisfying the
        // next wait.
        semaphore.drainPermits();
        forceLoad();
    }


    @Override
    public final void releaseWaiter()
    {
        semaphore.release();
    }
}
