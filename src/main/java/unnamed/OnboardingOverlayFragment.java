/*
 * Builds the overlay's views in code and acts as a lifecycle tracker, passing its onCreate,
 * onCreateView and onResume on to the registered listeners. newInstance packs the id, title,
 * message and image URI into arguments, which onCreateView and the logging read back. shownLogged
 * is kept across recreation through the saved state. dismissed lives only in memory. events and
 * imageLoader are package fields filled from outside; when events is still empty, it falls back to
 * an OnboardingEvents with no session.
 */
package unnamed;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The onboarding overlay: a dimmed layer over the screen with a title, a message, an optional
 * image and a button. The button or a tap on the dimmed area dismisses it; the host activity
 * then finishes with RESULT_OK. Shown and dismissed are logged once each.
 */
public class OnboardingOverlayFragment extends Fragment implements CellTracker {
    public static final String ARG_ID = "overlay_id";
    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_IMAGE = "image_uri";
    private static final String STATE_SHOWN = "shown";

    /**
     * Filled from outside this class, or by onCreate if it is still null then.
     */
    OnboardingEvents events;
    /**
     * May be null, in which case no image is added.
     */
    BitmapLoader imageLoader;

    private final LifecycleListeners listeners = new LifecycleListeners();
    /**
     * True once shown has been logged; restored from STATE_SHOWN in onCreate.
     */
    private boolean shownLogged;
    /**
     * Held in memory only; it is not written to the saved instance state.
     */
    private boolean dismissed;

    public static OnboardingOverlayFragment newInstance(String overlayId, String title, String message, String imageUri) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, overlayId);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_IMAGE, imageUri);
        OnboardingOverlayFragment fragment = new OnboardingOverlayFragment();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With nothing set before onCreate, the events get a null session through
        // OnboardingEventsFactory.create(null).
        if (events == null) {
            events = OnboardingEventsFactory.create(null).get();
        }
        // Restoring the flag keeps a recreated fragment from logging shown again; a fresh fragment
        // starts at false.
        shownLogged = savedInstanceState != null && savedInstanceState.getBoolean(STATE_SHOWN);
        listeners.onCreate(savedInstanceState);
    }

    private String arg(String key) {
        Bundle args = getArguments();
        return args == null ? null : args.getString(key);
    }

    public String overlayId() {
        String id = arg(ARG_ID);
        // A missing id argument becomes an empty id rather than null.
        return id == null ? "" : id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // An alpha of 0xcc (204 of 255) makes the black layer about 80% opaque.
        root.setBackgroundColor(Color.argb(0xcc, 0, 0, 0));
        // Clickable, so a tap on the dimmed area is consumed here and dismisses the overlay.
        root.setClickable(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        String image = arg(ARG_IMAGE);
        // The image is skipped when the URI argument is null or empty or when no loader was
        // supplied; otherwise it is added above the title.
        if (!TextUtils.isEmpty(image) && imageLoader != null) {
            ImageView imageView = new ImageView(inflater.getContext());
            root.addView(imageView);
            imageLoader.load(Uri.parse(image)).into(imageView);
        }
        TextView title = new TextView(inflater.getContext());
        title.setText(arg(ARG_TITLE));
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView message = new TextView(inflater.getContext());
        message.setText(arg(ARG_MESSAGE));
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        Button ok = new Button(inflater.getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(ok);
        // The listeners hear of the view creation before the root is returned.
        listeners.onCreateView(inflater, container);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume logs shown; later resumes, and resumes after a restore, skip it.
        if (!shownLogged) {
            shownLogged = true;
            events.logShown(overlayId());
        }
        listeners.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the flag so that onCreate can restore it after recreation.
        outState.putBoolean(STATE_SHOWN, shownLogged);
    }

    /** Logs the dismissal once and finishes the host with RESULT_OK. */
    public void dismiss() {
        // Both the button and the background call this, so the guard keeps a second tap from
        // logging or finishing twice.
        if (dismissed) {
            return;
        }
        dismissed = true;
        events.logDismissed(overlayId());
        FragmentActivity activity = getActivity();
        // With no attached activity, the dismissal is still logged but nothing finishes.
        if (activity != null) {
            activity.setResult(FragmentActivity.RESULT_OK);
            activity.finish();
        }
    }

    public OnboardingEvents getEvents() {
        return events;
    }
}
