package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/** The scheduler the connection state is read on (the io scheduler: the read asks the system). */
public final class ConnectionSchedulerFactory implements Factory<Scheduler> {

    private ConnectionSchedulerFactory() {
    }

    public static Factory<Scheduler> create() {
        return new ConnectionSchedulerFactory();
    }

    @Override
    public Scheduler get() {
        return Schedulers.io();
    }
}
