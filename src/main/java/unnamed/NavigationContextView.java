/*
 * Renders the header above the play queue with the title and subtitle of the current navigation
 * context. start subscribes through the resolver to feature flags, player state and the session
 * user combined. It builds a NavigationContext for each combination and hands it back through the
 * resolver to bind, which updates the texts and the click behaviour. inflate must run before the
 * first bind, because bind uses the views it finds. stop cancels the subscription that start
 * created.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.player.views.MarqueeTextView;
import com.spotify.mobile.android.util.Assertion;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;

public final class NavigationContextView
  implements PlayQueueView, NavigationContextRenderer
{
  private final NavigationContextResolver resolver = new NavigationContextResolver(this);
  private View rootView;
  private MarqueeTextView titleView;
  private MarqueeTextView subtitleView;
  
  @Override
  public final void start()
  {
    // The subscription is stored on the resolver, and results reach bind through resolver.view,
    // which is this instance.
    final NavigationContextResolver localNavigationContextResolver = resolver;
    Observable localFlags = ServiceLocator.get(FeatureFlags.class).getFlags();
    RxPlayerState localRxPlayerState = ServiceLocator.get(RxPlayerState.class);
    // A fetched state is concatenated ahead of the live stream so that an initial state arrives
    // before updates. States are observed on the main scheduler, null states are dropped, and a
    // state whose track equals the previous one is skipped, so changes that keep the track do not
    // re-render.
    Observable localPlayerState = localRxPlayerState.getPlayerState();
    // Combines flags, player state and session state into the navigation context shown above the queue
    localNavigationContextResolver.subscription = Observable.combineLatest(localFlags, Observable.concat(localRxPlayerState.fetchPlayerState(1, 1), localPlayerState).observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler()).filter(new Func1<PlayerState, Boolean>()
    {
      @Override
      public final Boolean call(PlayerState paramAnonymousPlayerState)
      {
        // Nulls are dropped here because the next step calls track() on each state.
        return Boolean.valueOf(paramAnonymousPlayerState != null);
      }
    }).distinctUntilChanged(new Func1<PlayerState, PlayerTrack>()
    {
      @Override
      public final PlayerTrack call(PlayerState paramAnonymousPlayerState)
      {
        return paramAnonymousPlayerState.track();
      }
    }), ServiceLocator.get(NavigationObservableHolder.class).observable.map(new Func1<SessionState, String>()
    {
      @Override
      public final String call(SessionState paramAnonymousSessionState)
      {
        // Only a change of the current user passes through, because distinctUntilChanged follows.
        return paramAnonymousSessionState.currentUser();
      }
    }).distinctUntilChanged(), new Func3<Flags, PlayerState, String, NavigationContext>()
    {
      @Override
      public final NavigationContext call(Flags paramAnonymousFlags, PlayerState paramAnonymousPlayerState, String paramAnonymousString)
      {
        // combineLatest emits only after each of the three sources has emitted once, then on any
        // change, building a new factory from the latest flags each time.
        return new NavigationContextFactory(paramAnonymousFlags).create(paramAnonymousPlayerState, paramAnonymousString);
      }
    }).subscribe(new Action1<NavigationContext>()
    {
      @Override
      public final void call(NavigationContext paramAnonymousNavigationContext)
      {
        localNavigationContextResolver.view.bind(paramAnonymousNavigationContext);
      }
    }, new Action1<Throwable>()
    {
      @Override
      public final void call(Throwable paramAnonymousThrowable)
      {
        // After onError the subscription ends, so no further contexts reach bind.
        Assertion.fail("Failed to resolve navigation-context!", paramAnonymousThrowable);
      }
    });
  }
  
  @Override
  public final void inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // The view is inflated without attaching and then added explicitly, so rootView is the
    // inflated view itself, which is what detach removes.
    rootView = paramLayoutInflater.inflate(2130903596, paramViewGroup, false);
    paramViewGroup.addView(rootView);
    titleView = ((MarqueeTextView)rootView.findViewById(2131953480));
    subtitleView = ((MarqueeTextView)rootView.findViewById(2131954143));
  }
  
  @Override
  public final void detach(ViewGroup paramViewGroup)
  {
    paramViewGroup.removeView(rootView);
  }
  
  @Override
  public final void bind(final NavigationContext paramNavigationContext)
  {
    final Context localContext = titleView.getContext();
    titleView.setTextWithColor(paramNavigationContext.getTitle(localContext), ContextCompat.getColorStateList(localContext, 2131821072));
    subtitleView.setTextWithColor(paramNavigationContext.getSubtitle(localContext), ContextCompat.getColorStateList(localContext, 2131821071));
    // With an action, a tap opens the context's destination with force_navigation_key set; without
    // one, the listener is cleared so that the action from an earlier bind does not stay active.
    if (paramNavigationContext.hasAction())
    {
      rootView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          Intent localIntent = IntentFactory2.create(localContext, paramNavigationContext.destination).intent;
          localIntent.putExtra("force_navigation_key", true);
          localContext.startActivity(localIntent);
        }
      });
      return;
    }
    rootView.setOnClickListener(null);
  }
  
  @Override
  public final void stop()
  {
    // Unsubscribing stops delivery to bind.
    resolver.subscription.unsubscribe();
  }
}
