package unnamed;

/**
 * Default implementation; each call delegates to a static scheduler factory.
 */
public final class DefaultSchedulers implements Schedulers {

    @Override
    public rln getIoScheduler() {
        return rvc.d();
    }

    @Override
    public rln getComputationScheduler() {
        return rvc.c();
    }

    @Override
    public rln getMainScheduler() {
        return rly.a();
    }
}
