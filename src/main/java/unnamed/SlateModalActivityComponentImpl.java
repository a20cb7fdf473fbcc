/*
 * Builds the object graph for one SlateModalActivity and injects it. The activity seeded in the
 * builder is wrapped once and reused as the Context, SlateModalHost and Activity providers.
 * Logging context, extras, the dismiss action and page view logging all derive from that single
 * instance. The view model comes from the activity's extras. Together with the confirm and cancel
 * actions, it feeds the layout factory that the activity injector receives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.slate.SlateModalActivity;
import com.spotify.music.spotlets.slate.model.SlateModalViewModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.functions.Action0;
import dagger.internal.InstanceFactory;

final class SlateModalActivityComponentImpl
  implements SlateModalActivityComponent
{
  /**
   * Set once in the static block below. It is true when assertions are disabled for
   * ApplicationComponent's class, and in that case the constructor skips its null check on the
   * builder.
   */
  private static boolean assertionsDisabled;
  private MembersInjector<SlateModalActivity> activityInjector;
  private Provider<Activity> activity;
  private Provider<Bundle> extras;
  private Provider<SlateModalViewModel> viewModel;
  private Provider<CancelAction> cancelAction;
  private Provider<ConfirmAction> confirmAction;
  private Provider<Context> context;
  private Provider<CurationNavigator> curationNavigator;
  private Provider<LoggingContext2> loggingContext;
  private Provider<PageViewLogger> pageViewLogger;
  private Provider<Action0> dismissAction;
  private Provider<SlateModalHost> slateModalHost;
  private Provider<UserContext> userContext;
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
  private Provider<LayoutViewFactory> layoutViewFactory;
  private Provider<SlateModalActivity> slateModalActivity;
  private ApplicationComponent component;
  
  private SlateModalActivityComponentImpl(ApplicationComponent paramApplicationComponent, SlateModalActivityComponentBuilder paramSlateModalActivityComponentBuilder)
  {
    component = paramApplicationComponent;
    if ((!assertionsDisabled) && (paramSlateModalActivityComponentBuilder == null)) {
      throw new AssertionError();
    }
    // Unlike the activity-module components, the navigator and user context here take the parent's
    // contextOf provider.
    curationNavigator = Providers.scoped(CurationNavigatorFactory.create((MembersInjector)MembersInjectors.noOp(), ApplicationComponent.contextOf(component), Schedulers.create()));
    userContext = Providers.scoped(UserContextFactory.create((MembersInjector)MembersInjectors.noOp(), ApplicationComponent.contextOf(component), Schedulers.create()));
    // The builder's field is read once, here; build() rejects a null activity before this
    // constructor is reached.
    slateModalActivity = InstanceFactory.create(paramSlateModalActivityComponentBuilder.slateModalActivity);
    context = ((Provider<Context>)(Provider)slateModalActivity);
    slateModalHost = ((Provider<SlateModalHost>)(Provider)slateModalActivity);
    loggingContext = SlateModalHostFactory.create(slateModalHost);
    pageViewLogger = Providers.scoped(PageViewLoggerFactory.create(context, ApplicationComponent.eventLoggerProvider(component), loggingContext, ApplicationComponent.clockProvider(component), ApplicationComponent.pageLoadTrackerProvider(component)));
    // The fragment injector is built only from EmptyMultibinderFactory, with nothing else
    // contributed in this component.
    fragmentInjector = MultibinderFactory.create((Provider)EmptyMultibinderFactory.create());
    activity = ((Provider<Activity>)(Provider)slateModalActivity);
    extras = ActivityExtrasFactory.create(activity);
    viewModel = SlateModalViewModelFactory.create(extras);
    dismissAction = DismissActionFactory.create(activity);
    // Confirm and cancel both pair a fresh no-op action with the same dismiss action over the
    // activity.
    confirmAction = ConfirmActionFactory.create(NoOpActionFactory.create(), dismissAction);
    cancelAction = CancelActionFactory.create(NoOpActionFactory.create(), dismissAction);
    layoutViewFactory = SlateLayoutFactory.create(viewModel, confirmAction, cancelAction);
    activityInjector = SlateModalActivityInjectorFactory.create(curationNavigator, userContext, pageViewLogger, fragmentInjector, viewModel, layoutViewFactory);
  }
  
  // The byte parameter only tells this constructor apart from the private one.
  SlateModalActivityComponentImpl(ApplicationComponent paramApplicationComponent, SlateModalActivityComponentBuilder paramSlateModalActivityComponentBuilder, byte paramByte)
  {
    this(paramApplicationComponent, paramSlateModalActivityComponentBuilder);
  }
  
  @Override
  public final void inject(Object paramObject)
  {
    // The interface method accepts Object, so this cast throws ClassCastException for anything
    // other than a SlateModalActivity.
    SlateModalActivity activityInstance = (SlateModalActivity)paramObject;
    activityInjector.injectMembers(activityInstance);
  }
  
  static
  {
    boolean bool;
    if (!ApplicationComponent.class.desiredAssertionStatus()) {
      bool = true;
    } else {
      bool = false;
    }
    assertionsDisabled = bool;
  }
}
