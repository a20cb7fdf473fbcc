package com.spotify.mobile.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.util.ClientEvent;

import dagger.android.DispatchingAndroidInjector;
import unnamed.ConnectActivities;
import unnamed.DevicePickerFragment;
import unnamed.EducationFragment;
import unnamed.EducationNavigator;
import unnamed.EducationPopupView;
import unnamed.EducationTooltip;
import unnamed.HostActivity;
import unnamed.R;

/**
 * The device picker: it shows the DevicePickerFragment (the devices playback can move to; a
 * tapped one takes playback) and, over it, the education pages, whose item the education popup
 * shows. Both fragments and the popup are injected from the activity's graph
 * (DevicePickerActivityComponent). Started by the connect button with createIntent.
 */
public class DevicePickerActivity extends HostActivity {
    public static final String EXTRA_SUB_EVENT = "sub_event";
    /** The container of the picker's fragments. */
    public static final int CONTAINER_ID = android.R.id.content;

    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public EducationNavigator educationNavigator;
    public EducationPopupView educationPopupView;
    private String pageIdentifier;
    private String viewUri;

    public static Intent createIntent(Context context, ClientEvent.SubEvent subEvent) {
        Intent intent = new Intent(context, DevicePickerActivity.class);
        if (subEvent != null) {
            intent.putExtra(EXTRA_SUB_EVENT, subEvent.name());
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ConnectActivities.inject(this);
        // The education popup's views, made before the restored fragments attach and show theirs.
        educationPopupView.iconView = educationPopupView.createButton(SpotifyIconV2.CLOSE, R.id.icon);
        educationPopupView.tooltipView = educationPopupView.createButton(SpotifyIconV2.HINT, R.id.hint_icon);
        educationPopupView.popup = new EducationTooltip(this);
        // The icons draw white: they take the page's icon colour so they show on its light screen.
        educationPopupView.iconView.setColorFilter(getColor(R.color.education_fragment_show_items));
        educationPopupView.tooltipView.setColorFilter(getColor(R.color.education_fragment_show_items));
        super.onCreate(savedInstanceState);
        LinearLayout popup = new LinearLayout(this);
        popup.addView(educationPopupView.iconView);
        popup.addView(educationPopupView.tooltipView);
        popup.addView(educationPopupView.popup.getView());
        addContentView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(CONTAINER_ID, new DevicePickerFragment(), "picker")
                    .commitNow();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragmentInjector != null) {
            fragmentInjector.maybeInject(fragment);
        }
        if (fragment instanceof EducationFragment) {
            educationPopupView.showEducation(fragment);
        }
    }

    /** The page and view shown now (an education page sets its own), for page-view logging. */
    public void setPageIdentifiers(String pageIdentifier, String viewUri) {
        this.pageIdentifier = pageIdentifier;
        this.viewUri = viewUri;
    }

    public String getPageIdentifier() {
        return pageIdentifier;
    }

    public String getViewUri() {
        return viewUri;
    }
}
