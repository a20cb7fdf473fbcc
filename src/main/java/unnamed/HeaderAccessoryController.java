package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * The accessory under the free-tier artist page's header: the play button, which shows play or
 * pause as the page says (see ArtistNftFragment.updatePlayButton) and, tapped, asks the page to
 * start, resume or pause the artist's context.
 */
public final class HeaderAccessoryController implements ViewBinder<FrameLayout> {
    private final ArtistNftFragment fragment;
    /** The bound play button; null until the accessory is bound. */
    public PlayButton playButton;

    public HeaderAccessoryController(ArtistNftFragment fragment) {
        this.fragment = Preconditions2.checkNotNull(fragment);
    }

    /** The play button: one button that shows play or pause. */
    public static final class PlayButton {
        public final ImageButton view;
        private boolean showingPause;

        PlayButton(ImageButton view) {
            this.view = view;
            showPlay();
        }

        public void showPlay() {
            showingPause = false;
            view.setImageResource(android.R.drawable.ic_media_play);
        }

        public void showPause() {
            showingPause = true;
            view.setImageResource(android.R.drawable.ic_media_pause);
        }

        public boolean isShowingPause() {
            return showingPause;
        }
    }

    /** A tap on the play button (or on a part of the page that plays the artist). */
    public void onPlayClicked() {
        fragment.handlePlayClick();
    }

    @Override
    public FrameLayout createView(ViewGroup parent, BinderConfig config) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageButton button = new ImageButton(parent.getContext());
        frame.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    @Override
    public void bindView(FrameLayout view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        Payloads.validate(indices);
    }

    @Override
    public void bindViewModel(FrameLayout view, HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        ImageButton button = (ImageButton) view.getChildAt(0);
        boolean pause = playButton != null && playButton.isShowingPause();
        playButton = new PlayButton(button);
        if (pause) {
            playButton.showPause();
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayClicked();
            }
        });
    }
}
