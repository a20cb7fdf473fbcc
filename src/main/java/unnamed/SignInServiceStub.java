/*
 * Server-side Binder base for the sign-in service, plus the client-side lookup. asInterface
 * returns the local object when the binder lives in this process and otherwise wraps it in a
 * proxy. onTransact unpacks incoming calls and dispatches them by transaction code to the three
 * abstract service methods.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public abstract class SignInServiceStub extends Binder implements SignInService {
    public static SignInService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // queryLocalInterface yields an object only for a same-process binder registered under
        // this descriptor. The instanceof check rejects any other type registered there.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof SignInService)) {
            return new SignInServiceProxy(iBinder);
        }
        return (SignInService) queryLocalInterface;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 101:
                // enforceInterface rejects a parcel whose interface token differs from this
                // descriptor, so the sending side must write the same token first.
                parcel.enforceInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
                // The int before the options is a presence flag. Zero means the options are null
                // and no object data follows; any other value means an options object was written.
                signIn(SignInCallbacksStub.asInterface(parcel.readStrongBinder()), parcel.readInt() != 0 ? GoogleSignInOptions.CREATOR.createFromParcel(parcel) : null);
                // A no-exception status is written to the reply so the caller's exception check
                // finds a clean result.
                parcel2.writeNoException();
                return true;
            case 102:
                parcel.enforceInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
                signOut(SignInCallbacksStub.asInterface(parcel.readStrongBinder()), parcel.readInt() != 0 ? GoogleSignInOptions.CREATOR.createFromParcel(parcel) : null);
                parcel2.writeNoException();
                return true;
            case 103:
                parcel.enforceInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
                revokeAccess(SignInCallbacksStub.asInterface(parcel.readStrongBinder()), parcel.readInt() != 0 ? GoogleSignInOptions.CREATOR.createFromParcel(parcel) : null);
                parcel2.writeNoException();
                return true;
            case 1598968902:
                // Answers interface queries with the descriptor string and no exception header.
                parcel2.writeString("com.google.android.gms.auth.api.signin.internal.ISignInService");
                return true;
            default:
                // Other codes fall back to Binder's own handling.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
