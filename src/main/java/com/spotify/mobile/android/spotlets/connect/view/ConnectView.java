package com.spotify.mobile.android.spotlets.connect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.connect.Tech;

/**
 * The connect button in the player and the bar: an icon for the tech in use and, when showText
 * is on, a line naming the playing device (or a message). hasDevice / hasTech feed the drawable
 * state (a device is playing / a tech is available).
 */
public class ConnectView extends LinearLayout {
    private static final int[] STATE_HAS_DEVICE = {android.R.attr.state_activated};
    private static final int[] STATE_HAS_TECH = {android.R.attr.state_checked};

    /** Whether the device name or message line is shown. */
    public boolean showText;
    public boolean hasDevice;
    public boolean hasTech;
    public Tech tech;
    public final DeviceNameView deviceView;
    public final IconPresenter iconPresenter;
    public final IconPresenter lazyIconPresenter;
    final ImageView icon;
    final ImageView lazyIcon;

    public ConnectView(Context context) {
        this(context, null);
    }

    public ConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        lazyIcon = new ImageView(context);
        lazyIcon.setVisibility(GONE);
        TextView text = new TextView(context);
        addView(icon);
        addView(lazyIcon);
        addView(text);
        deviceView = new DeviceNameView(text);
        iconPresenter = new IconPresenter(icon);
        lazyIconPresenter = new IconPresenter(lazyIcon);
    }

    /** Shows a message (for example that no devices were found) in the text line. */
    public void showMessage(String message) {
        deviceView.show(showText ? message : null);
    }

    /** A device is being connected by this tech. */
    public void showTech(Tech tech) {
        this.tech = tech;
        hasTech = true;
        hasDevice = false;
        refreshDrawableState();
        deviceView.clear();
        lazyIconPresenter.hide();
        iconPresenter.show();
    }

    /** The named device plays, reached by this tech. */
    public void showTechWithName(Tech tech, String name) {
        this.tech = tech;
        hasTech = true;
        hasDevice = true;
        refreshDrawableState();
        deviceView.show(showText ? name : null);
        lazyIconPresenter.hide();
        iconPresenter.show();
    }

    /** Devices are available; none plays. */
    public void showTechs() {
        hasTech = true;
        hasDevice = false;
        refreshDrawableState();
        deviceView.clear();
        lazyIconPresenter.hide();
        iconPresenter.show();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 2);
        if (hasDevice) {
            mergeDrawableStates(state, STATE_HAS_DEVICE);
        }
        if (hasTech) {
            mergeDrawableStates(state, STATE_HAS_TECH);
        }
        return state;
    }

    /** The text line naming the device. */
    public static final class DeviceNameView {
        final TextView text;

        DeviceNameView(TextView text) {
            this.text = text;
        }

        void show(CharSequence value) {
            text.setText(value);
            text.setVisibility(value == null || value.length() == 0 ? View.GONE : View.VISIBLE);
        }

        public void clear() {
            show(null);
        }

        public CharSequence getText() {
            return text.getText();
        }
    }

    /** Shows or hides one of the button's icons. */
    public static final class IconPresenter {
        final ImageView icon;

        IconPresenter(ImageView icon) {
            this.icon = icon;
        }

        public void show() {
            icon.setVisibility(View.VISIBLE);
        }

        /** Shows the icon (the lazily drawn one, for the no-devices state). */
        public void showLazy() {
            show();
        }

        public void hide() {
            icon.setVisibility(View.GONE);
        }
    }
}
