package unnamed;

/**
 * Shared stateless instance. Every get() returns a new RootlistRequestTask.
 */
public final class RootlistRequestTaskFactory implements pqq<RootlistRequestTask> {
  private static final RootlistRequestTaskFactory instance = new RootlistRequestTaskFactory();

  public static pqq<RootlistRequestTask> getInstance() {
    return instance;
  }

  @Override
  public final RootlistRequestTask get() {
    return new RootlistRequestTask();
  }
}
