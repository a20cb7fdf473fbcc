package unnamed;

/**
 * Builds the injector of a QueueService (see QueueServiceInjector2) for code outside this package.
 */
public final class QueueServiceInjection {
    private QueueServiceInjection() {
    }

    public static QueueServiceInjector create(ApplicationComponent component, ServiceModule module) {
        return new QueueServiceInjector2(component, module, (byte) 0);
    }
}
