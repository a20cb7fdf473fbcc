/*
 * Binder interface for reporting progress, given as a progress value and a total.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ProgressCallback extends IInterface {
    void reportProgress(int progress, int total) throws RemoteException;
}
