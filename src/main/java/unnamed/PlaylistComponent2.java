package unnamed;

import android.support.v4.app.Fragment;
import android.view.View.OnClickListener;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.di.RxPlayerTrackModule_ProvidePlayerTrackObservableFactory;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

/**
 * Holds the provider graph for ShowFormatListFragment: the show page's graph
 * (ShowFormatListComponentImpl), built in the constructor; inject only runs it.
 */
final class PlaylistComponent2 implements ShowFormatListSubcomponent {

  /** The show page's graph, built by ShowFormatListComponentImpl from the seeded fragment. */
  private final ShowFormatListComponentImpl graph;

  private PlaylistComponent2(ActivityComponentImpl activityComponent,
      ShowFormatListFragment fragment) {
    // ShowFormatListBuilder builds only once a fragment is seeded.
    this.graph = new ShowFormatListComponentImpl(activityComponent, fragment);
  }

  // The byte parameter only distinguishes this overload from the private constructor.
  PlaylistComponent2(ActivityComponentImpl activityComponent, ShowFormatListFragment fragment, byte unused) {
    this(activityComponent, fragment);
  }

  @Override
  public final void inject(Object instance) {
    // An argument that is not a ShowFormatListFragment throws ClassCastException before injection.
    ShowFormatListFragment fragment = (ShowFormatListFragment) instance;
    this.graph.inject(fragment);
  }
}
