/*
 * Binder interface that delivers the outcomes of sign-in, sign-out and revoke requests, each with
 * a Status and, for sign-in, the account.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onRevoke(Status status) throws RemoteException;

    void onSignIn(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException;

    void onSignOut(Status status) throws RemoteException;
}
