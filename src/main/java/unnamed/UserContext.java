package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The clients that live as long as one activity's user session: fragments register their
 * presenters here while shown. The host activity holds it; from() finds it.
 */
public class UserContext {
    private final Context context;
    private final Set<Object> clients = new LinkedHashSet<Object>();

    public UserContext(Context context, Set<?> initialClients) {
        this.context = Preconditions.checkNotNull(context);
        if (initialClients != null) {
            clients.addAll(initialClients);
        }
    }

    /** The UserContext of activity's host, or a fresh one for an activity that has none. */
    public static UserContext from(Activity activity) {
        if (activity instanceof HostActivity && ((HostActivity) activity).userContext != null) {
            return ((HostActivity) activity).userContext;
        }
        return new UserContext(activity, null);
    }

    public final Context getContext() {
        return context;
    }

    public final void register(Object client) {
        clients.add(Preconditions.checkNotNull(client));
    }

    public final void unregister(Object client) {
        clients.remove(client);
    }

    public final boolean isRegistered(Object client) {
        return clients.contains(client);
    }

    public final Set<Object> getClients() {
        return Collections.unmodifiableSet(clients);
    }
}
