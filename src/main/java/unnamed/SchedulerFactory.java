/*
 * Stateless singleton factory; each get() returns the IO scheduler of the SchedulerProvider in
 * ServiceLocator and rejects a null result.
 */
package unnamed;
import dagger.internal.Factory;
import rx.Scheduler;

public final class SchedulerFactory implements Factory<Scheduler> {
  private static final SchedulerFactory INSTANCE = new SchedulerFactory();

  public static Factory<Scheduler> create() {  
    return INSTANCE;
  }

  @SuppressWarnings("RedundantArrayCreation")
  @Override
  public Scheduler get() {  
    return Preconditions3.checkNotNull(
        BannerModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
