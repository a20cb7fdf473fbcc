package com.spotify.mobile.android.spotlets.swipedw.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyActivity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import unnamed.DensityUtil;
import unnamed.ErrorActions;
import unnamed.LifecycleBase;
import unnamed.R;

/**
 * The entry cell on the weekly playlist page that opens the swipe card stack. It shows the swipe
 * page's title and an image in the colour indexObservable gives (taken from the user's picture);
 * while the page is resumed (trackable follows the page's lifecycle) it follows that colour and
 * the latest title from titleObservable. A tap opens the swipe page over the weekly playlist (name)
 * that saves liked tracks to the favorites playlist (the title).
 */
public class SwipeDiscoverWeeklyEntityCell extends LinearLayout {

    public String name;
    public Observable<String> titleObservable;
    public Observable<Integer> indexObservable;
    /** The favorites playlist the swiped-right tracks go to (the latest title), once known. */
    public String favoritesUri;
    final ImageView imageView;
    private Subscription subscription;

    /** Subscribes to the title and the image colour while the page is resumed. */
    public final LifecycleBase trackable = new LifecycleBase() {
        @Override
        public void onResume() {
            CompositeSubscription subscriptions = new CompositeSubscription();
            subscription = subscriptions;
            if (titleObservable != null) {
                subscriptions.add(titleObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String title) {
                        favoritesUri = title;
                    }
                }, ErrorActions.debugLogAction("Failed to observe swipe cell title")));
            }
            if (indexObservable != null) {
                subscriptions.add(indexObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer color) {
                        imageView.setImageDrawable(new ColorDrawable(color));
                    }
                }, ErrorActions.debugLogAction("Failed to observe swipe cell image")));
            }
        }

        @Override
        public void onPause() {
            if (subscription != null) {
                subscription.unsubscribe();
                subscription = null;
            }
        }
    };

    public SwipeDiscoverWeeklyEntityCell(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        imageView = new ImageView(context);
        int size = (int) DensityUtil.dpToPixels(64f, getResources());
        addView(imageView, new LayoutParams(size, size));
        TextView titleView = new TextView(context);
        titleView.setText(R.string.swipe_title);
        addView(titleView);
        setClickable(true);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(SwipeDiscoverWeeklyActivity.createIntent(getContext(), name, favoritesUri));
            }
        });
    }
}
