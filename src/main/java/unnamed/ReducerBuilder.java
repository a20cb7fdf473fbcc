/*
 * Holds the reducer that must be set before build creates its injector; the injector does not read
 * the stored reducer.
 */
package unnamed;

final class ReducerBuilder extends ReducerInjectorBuilder {
  private Reducer reducer;

  private ActivityComponentImpl component;

  private ReducerBuilder(ActivityComponentImpl activityComponentImpl) {
    this.component = activityComponentImpl;
  }

  ReducerBuilder(ActivityComponentImpl activityComponentImpl, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl);
  }

  @Override
  public final BaseMembersInjector build() {
    // With no reducer set, build stops with an IllegalStateException naming the Reducer class.
    if (reducer == null) {
      throw new IllegalStateException(
          Reducer.class.getCanonicalName() + " must be set");
    }
    return new ReducerFactoryImpl(component, this, (byte) 0);
  }

  public final void setReducer(Object _reducerInstance) {
    this.reducer = Preconditions2.checkNotNull((Reducer) _reducerInstance);
  }
}
