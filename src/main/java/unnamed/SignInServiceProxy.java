/*
 * Turns each SignInService method into one synchronous binder transaction: signIn, signOut and
 * revokeAccess differ only in the code they pass to call, which writes the same three-part request
 * and waits for the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Calls the sign-in service in another process through its binder (codes 101 to 103). */
final class SignInServiceProxy implements SignInService {

    private static final String DESCRIPTOR = "com.google.android.gms.auth.api.signin.internal.ISignInService";

    private final IBinder remote;

    SignInServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Writes the interface token, then the callbacks' binder (null when callbacks is null), then
     * the options as a 1 flag followed by their parcel, or a lone 0 when there are none.
     */
    private void call(int code, SignInCallbacks callbacks, GoogleSignInOptions options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(callbacks == null ? null : callbacks.asBinder());
            if (options != null) {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 makes the call wait for the reply; readException rethrows an exception the
            // service wrote into it.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Runs even when transact or readException throws, so both pooled parcels are returned
            // on every call.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void signIn(SignInCallbacks callbacks, GoogleSignInOptions options) throws RemoteException {
        call(101, callbacks, options);
    }

    @Override
    public void signOut(SignInCallbacks callbacks, GoogleSignInOptions options) throws RemoteException {
        call(102, callbacks, options);
    }

    @Override
    public void revokeAccess(SignInCallbacks callbacks, GoogleSignInOptions options) throws RemoteException {
        call(103, callbacks, options);
    }
}
