package unnamed;

import android.app.Notification;
import android.os.RemoteException;

/**
 * Posts a notification by package name and id through the task service. The tag is always null.
 */
final class PostNotificationTask implements Task {
    private final String packageName;
    private final int id;
    private final Notification notification;

    PostNotificationTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    @Override
    public final void run(TaskService taskService) throws RemoteException {
        taskService.notify(packageName, id, null, notification);
    }

    @Override
    public final String toString() {
        return "PostNotificationTask[packageName:" + packageName + ", id:" + id + ", tag:null]";
    }
}
