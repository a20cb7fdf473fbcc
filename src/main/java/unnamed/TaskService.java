package unnamed;

import android.app.Notification;
import android.os.RemoteException;

/**
 * A bound notification side-channel service, as the tasks see it.
 */
interface TaskService {
    void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;

    void cancel(String packageName, int id, String tag) throws RemoteException;
}
