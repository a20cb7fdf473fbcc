package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/**
 * The thumb-down (ban) button of the track that plays: a click toggles the track's ban through the
 * feedback API; refreshThumbs asks it for the ban state of the track the player plays now.
 */
public abstract class BaseFeedbackPresenter implements SelectionListener {
    protected final CollectionClient viewModel;
    protected final Player player;
    protected final FeedbackApi feedbackService;
    protected final UserSession session;

    private ToggleButton thumbDown;
    private String trackUri;
    private boolean banned;

    protected BaseFeedbackPresenter(CollectionClient viewModel, Player player, FeedbackApi feedbackService,
            UserSession session) {
        this.viewModel = viewModel;
        this.player = player;
        this.feedbackService = feedbackService;
        this.session = session;
    }

    public void onCreateView(LayoutInflater inflater, ViewGroup parent) {
        thumbDown = new ToggleButton(inflater.getContext());
        thumbDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trackUri != null) {
                    feedbackService.sendFeedback(trackUri, BaseFeedbackPresenter.this);
                }
            }
        });
        parent.addView(thumbDown);
        show();
    }

    /** Asks for the ban state of the track the player plays now. */
    protected final void refreshThumbs() {
        PlayerState state = player == null ? null : player.getLastPlayerState();
        trackUri = state == null || state.track() == null ? null : state.track().uri();
        if (trackUri != null) {
            feedbackService.requestSelection(trackUri, this);
        }
    }

    @Override
    public void onSelected(String id) {
        if (id.equals(trackUri)) {
            banned = false;
            show();
        }
    }

    @Override
    public void onToggled(String id, boolean selected) {
        if (id.equals(trackUri)) {
            banned = selected;
            show();
        }
    }

    /** Whether the track that plays is banned (thumbed down). */
    public final boolean isBanned() {
        return banned;
    }

    private void show() {
        if (thumbDown != null) {
            thumbDown.setChecked(banned);
            thumbDown.setEnabled(trackUri != null);
        }
    }
}
