package unnamed;

/** Injects the running page (see RunningPageInjectorImpl). */
public interface RunningPageInjector {
    void inject(RunningFragment fragment);
}
