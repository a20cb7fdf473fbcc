/*
 * A Binder callback interface with a single completion call that carries no result.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignOutCallbacks extends IInterface {
    void onComplete() throws RemoteException;
}
