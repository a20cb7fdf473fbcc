package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Every callback throws unless overridden. Only onRevokeResult is not final, so subclasses can
 * handle revocation alone.
 */
public class UnsupportedSignInCallback extends SignInCallbacksStub
{
    @Override
    public final void onAccountResult(GoogleSignInAccount account, Status status) throws RemoteException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStatusResult(Status status) throws RemoteException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRevokeResult(Status status) throws RemoteException
    {
        throw new UnsupportedOperationException();
    }
}
