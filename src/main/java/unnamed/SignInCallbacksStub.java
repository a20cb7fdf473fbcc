/*
 * Receives the sign-in service's answers as a Binder. The SignInCallbacks methods onSignIn,
 * onSignOut and onRevoke are final and hand their arguments to the three abstract result methods,
 * which a subclass implements. The constructor registers the object under DESCRIPTOR, so
 * asInterface can turn a binder of this process back into the object itself.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * The callback object the sign-in service answers through (a Binder): sign-in, sign-out and
 * revoke answers arrive as onAccountResult, onStatusResult and onRevokeResult.
 */
public abstract class SignInCallbacksStub extends Binder implements SignInCallbacks {

    /**
     * Key under which the constructor registers this object and asInterface looks it up; the other
     * side must use the same string.
     */
    static final String DESCRIPTOR = "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks";

    public SignInCallbacksStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onAccountResult(GoogleSignInAccount account, Status status) throws RemoteException;

    public abstract void onStatusResult(Status status) throws RemoteException;

    public abstract void onRevokeResult(Status status) throws RemoteException;

    /**
     * Final, so each answer reaches exactly one abstract method; the same holds for onSignOut and
     * onRevoke.
     */
    @Override
    public final void onSignIn(GoogleSignInAccount account, Status status) throws RemoteException {
        onAccountResult(account, status);
    }

    @Override
    public final void onSignOut(Status status) throws RemoteException {
        onStatusResult(status);
    }

    @Override
    public final void onRevoke(Status status) throws RemoteException {
        onRevokeResult(status);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The callbacks behind a binder (this process's own object, when it is one). */
    public static SignInCallbacks asInterface(IBinder binder) {
        // A null binder gives null rather than an exception.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns null for a binder from another process, so the check below
        // fails and the call throws.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof SignInCallbacks) {
            return (SignInCallbacks) local;
        }
        throw new IllegalArgumentException("Sign-in callbacks from another process are not supported");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Hands every transaction to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
