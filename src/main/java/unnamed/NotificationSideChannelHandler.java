/*
 * Delivers side-channel tasks to every listener service that answers the side-channel bind action
 * and belongs to an enabled package. All record work runs on one HandlerThread: a task arrives as
 * message 0, the record set is refreshed, the task is appended to every record's queue, and each
 * record is drained. A record without a service starts a bind, and the ServiceConnection callbacks
 * post messages 1 and 2 back to the same thread, where the service is stored and its queue run, or
 * the record is unbound.
 */
package unnamed;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sends side-channel tasks to the notification listener services that declare the side-channel
 * action and belong to an enabled listener package. Runs on its own thread: message 0 queues a
 * task for every such service, binds it when needed, and runs the queue once it is connected.
 */
final class NotificationSideChannelHandler implements Handler.Callback, ServiceConnection {
    static final String ACTION_BIND_SIDE_CHANNEL = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";
    private static final String TAG = "NotifManCompat";
    private static final int MSG_QUEUE_TASK = 0;
    private static final int MSG_SERVICE_CONNECTED = 1;
    private static final int MSG_SERVICE_DISCONNECTED = 2;

    /**
     * handleMessage runs on the handler thread, and every path that reads or changes records
     * starts there.
     */
    final Handler handler;
    private final Context context;
    /**
     * One record per listener service component, holding its pending tasks and its bind state.
     */
    private final Map<ComponentName, Record> records = new HashMap<>();

    private static final class Record {
        final ComponentName component;
        final ArrayDeque<Task> queue = new ArrayDeque<>();
        /**
         * bound means bindService returned true; service is set only once the connection message
         * has arrived.
         */
        boolean bound;
        TaskService service;

        Record(ComponentName component) {
            this.component = component;
        }
    }

    NotificationSideChannelHandler(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_QUEUE_TASK:
                queueTask((Task) msg.obj);
                return true;
            case MSG_SERVICE_CONNECTED: {
                Object[] event = (Object[]) msg.obj;
                // A connection for a component that is no longer in records is ignored.
                Record record = records.get((ComponentName) event[0]);
                if (record != null) {
                    record.service = wrap(INotificationSideChannel.Stub.asInterface((IBinder) event[1]));
                    drain(record);
                }
                return true;
            }
            case MSG_SERVICE_DISCONNECTED: {
                Record record = records.get((ComponentName) msg.obj);
                if (record != null) {
                    unbind(record);
                }
                return true;
            }
            default:
                return false;
        }
    }

    private void queueTask(Task task) {
        // The record set is refreshed on every task, so a listener enabled or disabled since the
        // last task is picked up or dropped now.
        updateRecords();
        for (Record record : records.values()) {
            // The same task object is queued on every record.
            record.queue.add(task);
            drain(record);
        }
    }

    private void updateRecords() {
        Set<String> enabled = NotificationHelper.getEnabledPackages(context);
        List<ResolveInfo> services = context.getPackageManager()
                .queryIntentServices(new Intent(ACTION_BIND_SIDE_CHANNEL), 0);
        java.util.HashSet<ComponentName> wanted = new java.util.HashSet<>();
        for (ResolveInfo info : services) {
            // A service counts only if its package is in the enabled set; an entry without
            // serviceInfo is skipped.
            if (info.serviceInfo != null && enabled.contains(info.serviceInfo.packageName)) {
                wanted.add(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
            }
        }
        for (ComponentName component : wanted) {
            if (!records.containsKey(component)) {
                records.put(component, new Record(component));
            }
        }
        // Records whose component is no longer wanted are unbound and removed, and their queued
        // tasks go with them.
        Iterator<Map.Entry<ComponentName, Record>> it = records.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<ComponentName, Record> entry = it.next();
            if (!wanted.contains(entry.getKey())) {
                unbind(entry.getValue());
                it.remove();
            }
        }
    }

    private void drain(Record record) {
        if (record.queue.isEmpty()) {
            return;
        }
        // Without a service, drain only starts a bind and returns; the tasks run later, when
        // MSG_SERVICE_CONNECTED calls drain again.
        if (record.service == null) {
            if (!record.bound) {
                Intent intent = new Intent(ACTION_BIND_SIDE_CHANNEL).setComponent(record.component);
                record.bound = context.bindService(intent, this, NotificationHelper.sideChannelImplId);
                if (!record.bound) {
                    Log.w(TAG, "Unable to bind to listener " + record.component);
                    // When bindService fails, the queued tasks are dropped rather than kept for a
                    // later attempt.
                    record.queue.clear();
                }
            }
            return;
        }
        while (!record.queue.isEmpty()) {
            // The task is peeked and removed only after it runs or fails with a RemoteException,
            // so a DeadObjectException leaves it at the head of the queue.
            Task task = record.queue.peek();
            try {
                task.run(record.service);
                record.queue.remove();
            } catch (DeadObjectException e) {
                Log.d(TAG, "Remote service has died: " + record.component);
                unbind(record);
                // After a dead service the remaining tasks stay queued and the record is unbound;
                // drain binds again the next time a task is queued.
                break;
            } catch (RemoteException e) {
                Log.w(TAG, "RemoteException communicating with " + record.component, e);
                record.queue.remove();
            }
        }
        // An emptied queue unbinds, so a binding lasts only while tasks are waiting.
        if (record.queue.isEmpty()) {
            unbind(record);
        }
    }

    private void unbind(Record record) {
        if (record.bound) {
            context.unbindService(this);
            record.bound = false;
        }
        record.service = null;
    }

    private static TaskService wrap(final INotificationSideChannel channel) {
        return new TaskService() {
            @Override
            public void notify(String packageName, int id, String tag, Notification notification)
                    throws RemoteException {
                channel.notify(packageName, id, tag, notification);
            }

            @Override
            public void cancel(String packageName, int id, String tag) throws RemoteException {
                channel.cancel(packageName, id, tag);
            }
        };
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Binder callbacks only post messages; the record changes happen on the handler thread.
        handler.obtainMessage(MSG_SERVICE_CONNECTED, new Object[] {name, service}).sendToTarget();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        handler.obtainMessage(MSG_SERVICE_DISCONNECTED, name).sendToTarget();
    }
}
