/*
 * Wraps one cancel request as a Task: the constructor stores a package name and numeric id, run
 * forwards them to TaskService.cancel with a null third argument, and toString reports them
 * together with a null tag and all:false.
 */
package unnamed;

import android.os.RemoteException;

final class CancelTask implements Task
{

    private int id;

    private String packageName;

    public CancelTask(String packageName, int id)
    {
        this.packageName = packageName;
        this.id = id;
    }

    @Override
    public final void run(TaskService taskService) throws RemoteException
    {
        taskService.cancel(packageName, id, null);
    }


    @Override
    public final String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CancelTask[");
        stringBuilder.append("packageName:").append(packageName);
        stringBuilder.append(", id:").append(id);
        stringBuilder.append(", tag:").append((String) null);
        stringBuilder.append(", all:false");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
