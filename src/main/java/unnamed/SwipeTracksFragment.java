/*
 * Hosts the swipe step and drives it from the fragment lifecycle. newInstance stores the picked
 * items and the feature id in the arguments, and onAttach injects the view, card maker and feature
 * before any view exists. onCreateView builds the layout in code and hands the stack, the done
 * button and the card maker to the view. onStart and onStop forward to the view and then to the
 * registered lifecycle listeners, while onDestroy forwards to the listeners only.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.view.LikeDislikeIconView;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.view.SwipeableStackLayout;
import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The swipe step of onboarding: the tracks of the picked items as a stack of cards (see
 * SwipeTracksView), with like and dislike icons that pulse on each swipe and a "done" button.
 * Injected by the onboarding activity's graph; its lifecycle listeners (the ratings store) follow it.
 */
public class SwipeTracksFragment extends Fragment implements CellTracker, FeatureContext {
    public static final String ARG_ITEMS = "swipe_tracks.items";
    static final FeatureIdentifier FEATURE = new FeatureIdentifier("nft-onboarding-swipe-tracks");

    public SwipeTracksView view;
    public SwipeTracksInjector cards;
    public FeatureIdentifier featureIdentifier;

    SwipeableStackLayout stack;
    Button done;
    /**
     * Listeners registered through this CellTracker receive the onStart, onStop and onDestroy
     * calls forwarded below.
     */
    private final LifecycleListeners listeners = new LifecycleListeners();

    public static SwipeTracksFragment newInstance(List<Item> picks) {
        SwipeTracksFragment fragment = new SwipeTracksFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList needs one, so later changes to
        // the caller's list do not reach the arguments.
        args.putParcelableArrayList(ARG_ITEMS, new ArrayList<Item>(picks));
        args.putParcelable(FeatureIdentifierFactory.KEY, FEATURE);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void register(LifecycleBase listener) {
        listeners.register(listener);
    }

    @Override
    public void unregister(LifecycleBase listener) {
        listeners.unregister(listener);
    }

    @Override
    public ViewUri getViewUri() {
        return ViewUri.create(ViewUri.SCHEME + "internal:taste-onboarding:swipe-tracks");
    }

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach, so view and cards are set before onCreateView reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        stack = new SwipeableStackLayout(context);
        // A height of 0 with weight 1 lets the stack take whatever height the icon row and the
        // button leave.
        root.addView(stack, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout icons = new LinearLayout(context);
        LikeDislikeIconView dislike = new LikeDislikeIconView(context);
        LikeDislikeIconView like = new LikeDislikeIconView(context);
        // The icon row keeps LinearLayout's default horizontal orientation, so dislike sits to the
        // left of like.
        icons.addView(dislike);
        icons.addView(like);
        root.addView(icons);
        done = new Button(context);
        done.setText(android.R.string.ok);
        root.addView(done);
        // Arguments follow the animator's constructor order of stack, dislike, then like; swapping
        // the icons would pulse the wrong one on each swipe.
        stack.addSwipeListener(new SwipeIconAnimator(stack, dislike, like));
        view.bind(getActivity(), stack, done, cards);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        view.start();
        listeners.onStart();
    }

    @Override
    public void onStop() {
        view.stop();
        listeners.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        listeners.onDestroy();
        super.onDestroy();
    }
}
