package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * The full-screen screensaver ad: the ad's image and title over the screen. A tap on it opens the
 * ad's page in the app's web screen (ScreensaverAdWebViewFragment, through its link); the close
 * button closes the ad through the activity's ScreensaverAdHost. When it is removed, the slot is
 * released.
 */
public final class ScreensaverAdFragment extends Fragment {
    public static final String TAG = "screensaver_ad_fragment";
    static final String ARG_AD_ID = "ad_id";
    static final String ARG_TITLE = "title";
    static final String ARG_IMAGE_URL = "image_url";
    static final String ARG_CLICK_URL = "click_url";
    /** The link of the web screen an ad's page opens in. */
    static final String WEB_VIEW_LINK = ViewUri.SCHEME + "internal:screensaver-ad-web-view";

    public static ScreensaverAdFragment newInstance(Ad ad, Flags flags) {
        ScreensaverAdFragment fragment = new ScreensaverAdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_AD_ID, ad.id());
        args.putString(ARG_TITLE, ad.title());
        args.putString(ARG_IMAGE_URL, ad.metadata().get("image_url"));
        args.putString(ARG_CLICK_URL, ad.clickUrl());
        fragment.setArguments(args);
        FlagsHelper.setFlags(fragment, flags);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Opaque, so the ad covers the screen (the image fills it once loaded).
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(inflater.getContext());
        image.setTag(ARG_IMAGE_URL);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String imageUrl = args.getString(ARG_IMAGE_URL);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            ServiceLocator.get(PicassoProvider.class).get().load(ImageUris.toUri(imageUrl)).into(image);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAdPage();
            }
        });
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(inflater.getContext());
        title.setTag(ARG_TITLE);
        title.setText(args.getString(ARG_TITLE));
        title.setTextColor(Color.WHITE);
        root.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(inflater.getContext());
        close.setTag("close");
        close.setText(android.R.string.cancel);
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close("tapped_close_button");
            }
        });
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = android.view.Gravity.END;
        root.addView(close, closeParams);
        return root;
    }

    /** Opens the ad's page in the web screen; an ad without a page only closes. */
    void openAdPage() {
        String clickUrl = getArguments().getString(ARG_CLICK_URL);
        if (clickUrl != null && !clickUrl.isEmpty()) {
            Intent intent = IntentFactory2.create(getActivity(), WEB_VIEW_LINK).intent;
            intent.putExtra(BaseWebFragment.ARG_URL, clickUrl);
            startActivity(intent);
        }
        close("tapped_ad");
    }

    /** Once the ad is taken off the screen, the core's screensaver slot is free for the next one. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRemoving()) {
            new ScreensaverSlotReleaser().call(null);
        }
    }

    void close(String reason) {
        if (getActivity() instanceof ScreensaverAdHost) {
            ((ScreensaverAdHost) getActivity()).getScreensaverAd().close(reason);
        }
    }
}
