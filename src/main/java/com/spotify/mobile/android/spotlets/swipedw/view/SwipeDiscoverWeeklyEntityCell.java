package com.spotify.mobile.android.spotlets.swipedw.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyActivity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import unnamed.ErrorActions;
import unnamed.LifecycleBase;

/**
 * The entry cell on the weekly playlist page that opens the swipe card stack. It shows the cell's
 * name and the latest title from titleObservable while the page is resumed (trackable follows the
 * page's lifecycle); a tap opens the swipe page over the weekly playlist (name) that saves liked
 * tracks to the favorites playlist (the title).
 */
public class SwipeDiscoverWeeklyEntityCell extends LinearLayout {

    public String name;
    public Observable<String> titleObservable;
    public Observable<Integer> indexObservable;
    /** The favorites playlist the swiped-right tracks go to (the latest title), once known. */
    public String favoritesUri;
    final TextView nameView;
    final TextView titleView;
    private Subscription subscription;

    /** Subscribes to the title while the page is resumed. */
    public final LifecycleBase trackable = new LifecycleBase() {
        @Override
        public void onResume() {
            nameView.setText(name);
            if (titleObservable != null) {
                subscription = titleObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String title) {
                        favoritesUri = title;
                        titleView.setText(title);
                    }
                }, ErrorActions.debugLogAction("Failed to observe swipe cell title"));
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
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        titleView = new TextView(context);
        addView(nameView);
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
