/*
 * Runs a three-page introduction in a ViewPager built in code, with a button below it whose label
 * and action depend on whether the last page is showing. On earlier pages the button advances one
 * page. On the last page it stores a flag in the private voice preferences, logs the event through
 * the injected config, opens VoiceInteractionActivity and closes itself. isOnboardingSeen reads
 * the same flag, which stays false until that last press.
 */
package com.spotify.music.spotlets.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.HostActivity;
import unnamed.R;
import unnamed.VoiceComponent;
import unnamed.VoiceConfig;

/**
 * Shows what voice search can do, one page at a time; the button goes to the next page and, on
 * the last, marks the onboarding as seen (in the voice log too) and starts listening
 * (VoiceInteractionActivity). It is injected from a voice component of its own.
 */
public class VoiceOnboardingViewPagerActivity extends HostActivity {
    static final String PREFERENCES = "voice";
    static final String KEY_ONBOARDING_SEEN = "onboarding_seen";
    /**
     * Each entry is a string resource shown as one page; the number of entries sets both the page
     * count and which page is last.
     */
    private static final int[] PAGES = {R.string.voice_onboarding_page_1, R.string.voice_onboarding_page_2, R.string.voice_onboarding_page_3};

    public VoiceConfig config;

    private ViewPager pager;
    private Button next;

    public static Intent createIntent(Context context) {
        return new Intent(context, VoiceOnboardingViewPagerActivity.class);
    }

    /** Whether the onboarding has been gone through. */
    public static boolean isOnboardingSeen(Context context) {
        return preferences(context).getBoolean(KEY_ONBOARDING_SEEN, false);
    }

    /**
     * Private mode keeps the file to this app; onNext and isOnboardingSeen both go through here,
     * so they share one file and key.
     */
    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // config is read only in onNext, on a click, so injecting after super.onCreate is early
        // enough.
        VoiceComponent.create(this).inject(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager(this);
        // The id lets the framework save and restore the pager's state when the activity is
        // recreated.
        pager.setId(R.id.voice_onboarding_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // Each page is a plain TextView that also serves as its key object, which is why
            // isViewFromObject compares identity and destroyItem casts the object back to a View
            // to remove it.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                page.setTextSize(20f);
                page.setText(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // A height of 0 with weight 1 gives the pager all the vertical space the button leaves
        // over.
        layout.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        next = new Button(this);
        next.setId(R.id.voice_onboarding_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNext();
            }
        });
        layout.addView(next);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButton();
            }
        });
        // The listener only reacts to page changes, so the label for the starting page is set
        // here.
        updateButton();
        setContentView(layout);
    }

    private boolean onLastPage() {
        return pager.getCurrentItem() == PAGES.length - 1;
    }

    private void updateButton() {
        next.setText(onLastPage() ? R.string.voice_onboarding_done : R.string.voice_onboarding_next);
    }

    /** Next page, or (on the last) done: onboarding seen, listening starts. */
    void onNext() {
        // With three pages, positions 0 and 1 advance; position 2 falls through to finish the
        // onboarding.
        if (!onLastPage()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            return;
        }
        // apply() writes the file in the background, but the in-memory preferences already hold
        // the flag, so an immediate isOnboardingSeen call sees true.
        preferences(this).edit().putBoolean(KEY_ONBOARDING_SEEN, true).apply();
        config.log("onboarding_done", null);
        startActivity(VoiceInteractionActivity.createIntent(this));
        // Finishing removes this screen from the back stack, so going back from the listening
        // screen does not return here.
        finish();
    }
}
