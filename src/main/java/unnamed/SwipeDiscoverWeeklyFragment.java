/*
 * Hosts a screen of swipeable track cards and acts as the view that its
 * SwipeDiscoverWeeklyPresenter drives. Presses of the icons and buttons reach the presenter
 * through actionListener. Card swipes travel as SwipeEvent values through the emitter that
 * observeSwipes exposes. onStart attaches the presenter and subscribes it to swipes and to the
 * track list, and onStop removes those subscriptions and detaches it. The pending tracks live in
 * presenter.tracks, which onSaveInstanceState saves and onCreate restores, so a recreated screen
 * resumes where it left off.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.common.collect.Lists;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyPresenter;
import com.spotify.mobile.android.spotlets.swipedw.SwipeSampleTrack;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.view.LikeDislikeIconView;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.view.SwipeableStackLayout;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.view.SwipeableStackLayout.SwipeListener;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Cancellable;
import rx.Emitter;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public final class SwipeDiscoverWeeklyFragment extends BaseFragment implements SwipeDiscoverWeeklyView, FragmentCallbacks, Action1 {
    /**
     * Set together with adapter and swipeHandler by SwipeFragmentMembersInjector. All three must
     * be set before onCreate and onCreateView run, since those methods dereference them.
     */
    SwipeDiscoverWeeklyPresenter presenter;
    SampleTrackAdapter adapter;
    SampleTrackFilter swipeHandler;
    private ViewSwitcher cardSwitcher;
    private ViewSwitcher buttonSwitcher;
    /**
     * Holds the emitter of the current observeSwipes subscriber, and is null when there is none.
     * Swipes made while it is null are not emitted.
     */
    Emitter<SwipeEvent> emitter;
    private SwipeableStackLayout stackLayout;
    /**
     * Set by the presenter in onStart. The click handlers ignore presses while it is null.
     */
    private SwipeActionListener actionListener;
    private TextSwitcher titleSwitcher;
    private TextSwitcher subtitleSwitcher;
    private TextSwitcher messageSwitcher;
    /**
     * Start color for the next background animation. It is updated on every animation frame, so a
     * new animation begins from the shade currently shown, even partway through an earlier one.
     */
    private int backgroundColor;
    private Button actionButton;
    private TextView skipLabel;

    public static SwipeDiscoverWeeklyFragment newInstance() {
        SwipeDiscoverWeeklyFragment fragment = new SwipeDiscoverWeeklyFragment();
        // An empty arguments Bundle means getArguments is never null for fragments created this
        // way.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public final String getPageName() {
        return "swipe_discover_weekly";
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.SWIPE_DISCOVER_WEEKLY;
    }

    public final LoggingContext2 getViewUri() {
        return LoggingContext2.create(PageIdentifiers.SWIPE_DISCOVER_WEEKLY, null);
    }

    @Override
    public final String getTitle(Context context, Flags flags) {
        return context.getString(R.string.swipe_title);
    }

    @Override
    public final void setTitle(String titleText) {
        this.titleSwitcher.setCurrentText(titleText);
    }

    @Override
    public final void setTracks(List<SwipeSampleTrack> list) {
        SampleTrackAdapter sampleTrackAdapter = this.adapter;
        // When called from onStart, this is the same list object as presenter.tracks. The
        // remove(0) done for each swipe therefore also shrinks the adapter's list.
        sampleTrackAdapter.tracks = list;
        sampleTrackAdapter.notifyDataSetChanged();
        this.presenter.showTopTrack();
    }

    @Override
    public final void setActionListener(SwipeActionListener actionListener) {
        this.actionListener = actionListener;
    }

    protected final void injectDependencies(SharedComponent sharedFragmentModule, FragmentModule fragmentModule) {
        sharedFragmentModule.swipeFragmentComponent(fragmentModule).inject(this);
    }

    @Override
    public final void setSubtitle(String subtitleText) {
        this.subtitleSwitcher.setCurrentText(subtitleText);
    }

    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final void animateBackgroundColor(String str) {
        // The end color is the int stored under this id in adapter.positionsById. An id that is
        // not in the map falls back to -1, which as ARGB is 0xFFFFFFFF, opaque white.
        Integer num = this.adapter.positionsById.get(str);
        if (num == null) {
            num = Integer.valueOf(-1);
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{this.backgroundColor, num.intValue()});
        // With ArgbEvaluator each color channel is interpolated separately. A plain int animation
        // would step the packed value and pass through unrelated colors.
        ofInt.setEvaluator(new ArgbEvaluator());
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator animation) {
                int intValue = ((Integer) animation.getAnimatedValue()).intValue();
                SwipeDiscoverWeeklyFragment.this.backgroundColor = intValue;
                SwipeDiscoverWeeklyFragment.this.getView().findViewById(R.id.content_frame).setBackgroundColor(intValue);
                ((TextView) SwipeDiscoverWeeklyFragment.this.subtitleSwitcher.getCurrentView()).setTextColor(intValue);
            }
        });
        ofInt.start();
    }

    @Override
    public final void call(Object obj) {
        // Observable.create passes each new subscriber's emitter here. A later subscription
        // replaces the stored emitter, so only the latest one receives swipes.
        this.emitter = (Emitter) obj;
        this.emitter.setCancellation(new Cancellable() {
            @Override
            public final void cancel() throws Exception {
                // Runs when the subscriber unsubscribes, for example when onStop clears the
                // presenter's subscriptions. After that, the swipe listener stops emitting.
                SwipeDiscoverWeeklyFragment.this.emitter = null;
            }
        });
    }

    @Override
    public final void showNextCard() {
        // The body switcher moves to its other child only when content_frame is not already
        // showing. Repeated calls therefore keep the cards in place and do not toggle back.
        if (this.cardSwitcher.getCurrentView().getId() != R.id.content_frame) {
            this.cardSwitcher.showNext();
        }
    }

    @Override
    public final void openUri(String uri) {
        startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(uri)));
    }

    @Override
    public final void swipeRight() {
        this.stackLayout.swipeRight();
    }

    @Override
    public final void swipeLeft() {
        this.stackLayout.swipeLeft();
    }

    @Override
    public final void showEmptyState() {
        // The guard makes repeated calls harmless. This method and showRetryState flip the same
        // two-child switcher, each guarded by a different child id.
        if (this.buttonSwitcher.getCurrentView().getId() != R.id.button_sign) {
            this.buttonSwitcher.showNext();
            this.messageSwitcher.setText(getString(R.string.swipzero_error_empty));
        }
    }

    @Override
    public final void showRetryState() {
        if (this.buttonSwitcher.getCurrentView().getId() != R.id.error_layout) {
            // The message is hidden, and the action button and skip label are relabelled for
            // retrying.
            this.messageSwitcher.setVisibility(View.INVISIBLE);
            this.buttonSwitcher.showNext();
            this.actionButton.setText(R.string.swipzero_error_refresh);
            this.skipLabel.setText(R.string.swipzero_error_skip);
        }
    }

    @Override
    public final Observable<SwipeEvent> observeSwipes() {
        // In BUFFER mode, swipe events queue up when the subscriber falls behind; they are not
        // dropped and do not fail.
        return Observable.create(this, Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public final void closeScreen() {
        getActivity().finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the tracks saved under "swipeSampleTracks" by onSaveInstanceState. A
            // non-null presenter.tracks makes onStart reuse this list instead of loading the
            // playlists again.
            List parcelableArrayList = savedInstanceState.getParcelableArrayList("swipeSampleTracks");
            if (parcelableArrayList != null) {
                this.presenter.tracks = parcelableArrayList;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_swipe_discoverweekly, container, false);
        this.messageSwitcher = (TextSwitcher) inflate.findViewById(R.id.switch_message);
        this.stackLayout = (SwipeableStackLayout) inflate.findViewById(R.id.full_cardstack);
        // The stack reads cards from the injected adapter and is given the injected filter, so
        // injection must already have happened.
        this.stackLayout.setAdapter(this.adapter);
        this.stackLayout.trackFilter = this.swipeHandler;
        this.cardSwitcher = (ViewSwitcher) inflate.findViewById(R.id.body);
        this.buttonSwitcher = (ViewSwitcher) inflate.findViewById(R.id.button_switcher);
        this.titleSwitcher = (TextSwitcher) inflate.findViewById(R.id.title);
        this.subtitleSwitcher = (TextSwitcher) inflate.findViewById(R.id.subtitle_switcher);
        LikeDislikeIconView likeIcon = (LikeDislikeIconView) inflate.findViewById(R.id.like);
        LikeDislikeIconView dislikeIcon = (LikeDislikeIconView) inflate.findViewById(R.id.dislike);
        // Both icons go back to their starting state for each new view. SwipeIconAnimator receives
        // the dislike icon before the like icon.
        likeIcon.reset();
        dislikeIcon.reset();
        this.stackLayout.addSwipeListener(new SwipeIconAnimator(this.stackLayout, dislikeIcon, likeIcon));
        // This handler and the three below forward a press only when actionListener is set.
        // Presses before onStart has set it are ignored.
        dislikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (SwipeDiscoverWeeklyFragment.this.actionListener != null) {
                    SwipeDiscoverWeeklyFragment.this.actionListener.onDislikeClicked();
                }
            }
        });
        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (SwipeDiscoverWeeklyFragment.this.actionListener != null) {
                    SwipeDiscoverWeeklyFragment.this.actionListener.onLikeClicked();
                }
            }
        });
        this.actionButton = (Button) inflate.findViewById(R.id.button);
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (SwipeDiscoverWeeklyFragment.this.actionListener != null) {
                    SwipeDiscoverWeeklyFragment.this.actionListener.onRetryClicked();
                }
            }
        });
        this.skipLabel = (TextView) inflate.findViewById(R.id.skip_label);
        // The skip label and the separate skip_btn both report onSkipClicked.
        this.skipLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (SwipeDiscoverWeeklyFragment.this.actionListener != null) {
                    SwipeDiscoverWeeklyFragment.this.actionListener.onSkipClicked();
                }
            }
        });
        ((TextView) inflate.findViewById(R.id.skip_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (SwipeDiscoverWeeklyFragment.this.actionListener != null) {
                    SwipeDiscoverWeeklyFragment.this.actionListener.onSkipClicked();
                }
            }
        });
        // Left swipes emit SwipeEvent.create(false, byUser) and right swipes emit create(true,
        // byUser), with byUser passed through from the stack. An event is emitted only while a
        // subscriber's emitter is present.
        this.stackLayout.addSwipeListener(new SwipeListener() {
            public final void onSwipedLeft(boolean byUser) {
                if (SwipeDiscoverWeeklyFragment.this.emitter != null) {
                    SwipeDiscoverWeeklyFragment.this.emitter.onNext(SwipeEvent.create(false, byUser));
                }
            }

            public final void onSwipedRight(boolean byUser) {
                if (SwipeDiscoverWeeklyFragment.this.emitter != null) {
                    SwipeDiscoverWeeklyFragment.this.emitter.onNext(SwipeEvent.create(true, byUser));
                }
            }

            public final void onLeftProgress(float f) {
            }

            public final void onRightProgress(float f) {
            }
        });
        // Initial start color for the first background animation.
        this.backgroundColor = ColorResources.getColor(getResources(), R.color.discover_swipe_no_color);
        return inflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Nothing is saved when no track list has been set yet. The copy is needed because
        // putParcelableArrayList takes an ArrayList.
        List list = this.presenter.tracks;
        if (list != null) {
            Logger.debug("dwswipedz Saving tracks!", new Object[0]);
            outState.putParcelableArrayList("swipeSampleTracks", Lists.newArrayList(list));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        final SwipeDiscoverWeeklyPresenter swipeDiscoverWeeklyPresenter = this.presenter;
        // Order matters here. The view is assigned first because setActionListener and
        // observeSwipes are reached through it. The swipe subscription is also made before the
        // track list arrives.
        swipeDiscoverWeeklyPresenter.view = this;
        swipeDiscoverWeeklyPresenter.view.setActionListener(swipeDiscoverWeeklyPresenter);
        // Each swipe takes the first pending track with remove(0), so presenter.tracks must be
        // non-null and non-empty when a swipe arrives. For example, tracks [a, b] pair the swipe
        // with a and leave [b].
        swipeDiscoverWeeklyPresenter.subscriptions.add(swipeDiscoverWeeklyPresenter.view.observeSwipes().map(new Func1() {
            @Override
            public Object call(Object event) {
                // pairs the swipe with the track on top of the stack, which is then no longer pending
                return new SwipeSampleResult((SwipeEvent) event, swipeDiscoverWeeklyPresenter.tracks.remove(0));
            }
        }).subscribe(new Action1() {
            @Override
            public void call(Object result) {
                swipeDiscoverWeeklyPresenter.onSwiped((SwipeSampleResult) result);
                // onSwiped runs before this check, so the empty state appears right after the
                // swipe that removes the last track.
                if (swipeDiscoverWeeklyPresenter.tracks.isEmpty()) {
                    swipeDiscoverWeeklyPresenter.view.showEmptyState();
                }
            }
        }, ErrorActions.debugLogAction("error getting swipeTrackResponse...")));

        Observable tracksSource = swipeDiscoverWeeklyPresenter.sampleTracks.map(new Func1() {
            @Override
            public Object call(Object tracks) {
                // a mutable copy, since swiped tracks are removed from it
                return new ArrayList<SwipeSampleTrack>((List<SwipeSampleTrack>) tracks);
            }
        });
        // A non-null list, whether restored in onCreate or left over from an earlier start, is
        // re-emitted as it is. In that case the playlists are not reloaded, and tracks already
        // swiped stay gone.
        if (swipeDiscoverWeeklyPresenter.tracks != null) {
            tracksSource = ScalarSynchronousObservable.create(swipeDiscoverWeeklyPresenter.tracks);
        }
        swipeDiscoverWeeklyPresenter.subscriptions.add(tracksSource
                .observeOn(swipeDiscoverWeeklyPresenter.schedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object tracks) {
                        List list = (List) tracks;
                        swipeDiscoverWeeklyPresenter.tracks = list;
                        swipeDiscoverWeeklyPresenter.view.setTracks(list);
                        // An empty list leaves the body switcher as it is, so the card view does
                        // not appear.
                        if (!list.isEmpty()) {
                            swipeDiscoverWeeklyPresenter.view.showNextCard();
                        }
                    }
                }, ErrorActions.debugLogAction("error subscribing to sampleTracksObservable")));
    }

    @Override
    public final void onStop() {
        super.onStop();
        SwipeDiscoverWeeklyPresenter swipeDiscoverWeeklyPresenter = this.presenter;
        // Clearing unsubscribes both streams, which also fires the emitter's cancellation. The
        // presenter then loses its view, and preview playback is stopped.
        swipeDiscoverWeeklyPresenter.subscriptions.clear();
        swipeDiscoverWeeklyPresenter.view = null;
        swipeDiscoverWeeklyPresenter.previewPlayer.stop();
    }
}
