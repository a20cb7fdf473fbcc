/*
 * Injects a reducer with the activity component's navigator provider, through a members injector
 * created once per instance.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ReducerFactoryImpl implements ReducerInjector {
  private MembersInjector<Reducer> reducerInjector;

  private Provider<Navigator> wrapperProvider;

  private ActivityComponentImpl component;

  private ReducerFactoryImpl(ActivityComponentImpl activityComponentImpl, ReducerBuilder builder) {
    this.component = activityComponentImpl;
    assert builder != null;

    this.wrapperProvider = activityComponentImpl.navigatorImplProvider;

    this.reducerInjector = ReducerMembersInjector.create(wrapperProvider);
  }

  ReducerFactoryImpl(ActivityComponentImpl activityComponentImpl, ReducerBuilder builder, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl, builder);
  }

  @Override
  public final void accept(Object reducerInstance) {
    // Any non-Reducer argument fails at the cast with ClassCastException before injection.
    reducerInjector.injectMembers((Reducer) reducerInstance);
  }
}
