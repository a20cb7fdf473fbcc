package unnamed;

import android.os.RemoteException;

/**
 * One request for a notification side-channel service (post or cancel).
 */
interface Task {
    void run(TaskService taskService) throws RemoteException;
}
