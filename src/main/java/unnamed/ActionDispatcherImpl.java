/*
 * Performs actions against an Android context. It prefers the activity of the render context's
 * fragment and falls back to the activity component's context provider when that activity is null.
 */
package unnamed;

/**
 * Runs each action in the context of this render context's fragment.
 */
final class ActionDispatcherImpl implements ActionDispatcher {
  private final FragmentModule module;
  private final ActivityComponentImpl component;

  private ActionDispatcherImpl(ActivityComponentImpl activityComponentImpl, FragmentModule renderContext) {
    this.component = activityComponentImpl;
    this.module = Preconditions2.checkNotNull(renderContext);
  }

  ActionDispatcherImpl(ActivityComponentImpl activityComponentImpl, FragmentModule renderContext, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl, renderContext);
  }

  @Override
  public final void dispatch(Action action) {
    android.content.Context context = module.fragment.getActivity();
    // A null activity selects the component's context, so in that case the action receives that
    // context instead of null.
    action.perform(context != null ? context : component.contextProvider.get());
  }
}
