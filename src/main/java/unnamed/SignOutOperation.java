/*
 * Signs out in a fixed order: local sign-in preferences are cleared, then every known client is
 * signed out, then the remote request is queued on the given client. The service's status arrives
 * through the callback, which completes the pending operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SignOutOperation implements ClientOperation
{
    /**
     * Clears the stored sign-in data, signs out every client and sends the request to the sign-in service.
     */
    @Override
    public final PendingResult<Status> execute(GoogleApiClient client)
    {
        SignInPreferences.getInstance(client.getContext()).clear();

        Iterator<GoogleApiClient> clients = GoogleApiClient.getAllClients().iterator();
        while(clients.hasNext())
        {
            clients.next().signOut();
        }

        return client.execute(new ClientPendingOperation(client)
        {
            @Override
            protected final Result2 createFailedResult(Status status)
            {
                // A failure status is itself used as the operation's result.
                return status;
            }


            @Override
            protected final void doExecute(ApiClient apiClient) throws RemoteException
            {
                // Inside the anonymous callback, this would mean the callback, so the enclosing
                // operation is captured here to receive the status.
                final ClientPendingOperation outer = this;

                SignInClient signInClient = (SignInClient) apiClient;

                ((SignInService) signInClient.getService()).signOut(new UnsupportedSignInCallback()
                {
                    @Override
                    public final void onStatusResult(Status status) throws RemoteException
                    {
                        ((ResultHolder) outer).setResult((Result2) status);
                    }
                }, signInClient.options);
            }
        });
    }
}
