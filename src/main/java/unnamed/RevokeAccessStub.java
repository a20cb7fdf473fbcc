package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/** The binder Play services calls to tell the app that its access was revoked (code 1). */
public abstract class RevokeAccessStub extends Binder {

    static final String DESCRIPTOR = "com.google.android.gms.auth.api.signin.internal.IRevocationService";

    public abstract void onRevokeAccess();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            data.enforceInterface(DESCRIPTOR);
            onRevokeAccess();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
