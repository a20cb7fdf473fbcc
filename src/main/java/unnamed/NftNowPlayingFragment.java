package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import dagger.MembersInjector;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The free-tier (NFT) now playing screen in its plain form: the title and the artist of the track
 * that plays, following the player state while the screen is started.
 */
public class NftNowPlayingFragment extends BaseFragment {
    RxPlayerState playerState;

    private TextView title;
    private TextView artist;
    private Subscription subscription;

    public static NftNowPlayingFragment newInstance(Flags flags) {
        Preconditions2.checkNotNull(flags);
        NftNowPlayingFragment fragment = new NftNowPlayingFragment();
        FlagsHelper.setFlags(fragment, flags);
        return fragment;
    }

    /** Sets the app's player state on each screen it injects. */
    static MembersInjector<NftNowPlayingFragment> injector(final AppComponent component) {
        return new MembersInjector<NftNowPlayingFragment>() {
            @Override
            public void injectMembers(NftNowPlayingFragment fragment) {
                fragment.playerState = (RxPlayerState) AppComponent.rxPlayerStateProvider(component).get();
            }
        };
    }

    /** Injected by its activity's graph before it is created. */
    @Override
    public void onAttach(Context context) {
        pqk.a(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(inflater.getContext());
        title.setTextSize(20f);
        artist = new TextView(inflater.getContext());
        layout.addView(title);
        layout.addView(artist);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        RxPlayerState state = playerState != null ? playerState : ServiceLocator.get(RxPlayerState.class);
        subscription = state.getPlayerState().subscribe(new Action1<PlayerState>() {
            @Override
            public void call(PlayerState value) {
                show(value.track());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                com.spotify.base.java.logging.Logger.error(error, "Free-tier now playing lost the player state");
            }
        });
    }

    @Override
    public void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onStop();
    }

    void show(PlayerTrack track) {
        if (title == null) {
            return;
        }
        title.setText(TrackCarouselFragment.title(track));
        String artistName = track == null || track.metadata() == null ? null : track.metadata().get("artist_name");
        artist.setText(artistName == null ? "" : artistName);
    }
}
