/*
 * Loader callbacks for the sign-in hub activity. They start a loader that waits on every API
 * client, then pass on the activity's result and finish it.
 */
package unnamed;

import android.support.v4.content.Loader;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInHubLoaderCallbacks implements LoaderCallbacks
{
    private SignInHubActivity activity;


    private SignInHubLoaderCallbacks(SignInHubActivity activity)
    {
        this.activity = activity;
    }


    /**
     * The byte argument is ignored; this only delegates to the private constructor.
     */
    public SignInHubLoaderCallbacks(SignInHubActivity activity, byte b)
    {
        this(activity);
    }


    @Override
    public final Loader<Void> onCreateLoader(Bundle bundle)
    {
        return new PendingResultsLoader(activity, GoogleApiClient.getAllClients());
    }


    /**
     * Passes the activity's result on and closes it.
     */
    @Override
    public final void onLoadFinished(Object data)
    {
        activity.setResult(SignInHubActivity.a(activity), SignInHubActivity.b(activity));
        activity.finish();
    }

    /**
     * Left empty; these callbacks keep no loader data to release.
     */
    @Override
    public final void onLoaderReset()
    {
    }
}
