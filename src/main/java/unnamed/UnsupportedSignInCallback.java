package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Every callback throws unless overridden. Only onStatusResult and onRevokeResult are not final, so
 * subclasses can handle sign-out or revocation alone.
 */
public class UnsupportedSignInCallback extends SignInCallbacksStub
{
    @Override
    public final void onAccountResult(GoogleSignInAccount account, Status status) throws RemoteException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusResult(Status status) throws RemoteException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRevokeResult(Status status) throws RemoteException
    {
        throw new UnsupportedOperationException();
    }
}
