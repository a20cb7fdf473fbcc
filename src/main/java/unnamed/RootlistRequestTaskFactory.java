/*
 * Stateless Dagger factory kept as one shared instance; each get call returns a new
 * RootlistRequestTask.
 */
package unnamed;

import dagger.internal.Factory;

public final class RootlistRequestTaskFactory implements Factory<RootlistRequestTask> {
  private static final RootlistRequestTaskFactory instance = new RootlistRequestTaskFactory();

  public static Factory<RootlistRequestTask> getInstance() {
    return instance;
  }

  @Override
  public final RootlistRequestTask get() {
    return new RootlistRequestTask();
  }
}
