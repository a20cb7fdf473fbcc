package unnamed;

/** The app's Rx schedulers under the name the driving-mode code looks them up by (ServiceLocator). */
public class SchedulersProvider extends SchedulerProvider {
}
