package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.android.flags.Flags;

/**
 * The free-tier artist page's track cloud: the names of the component's children (the artist's
 * tracks) run together in one centered text, "Track A • Track B • ...". A tap plays the artist
 * (as the header's play button does, see HeaderAccessoryController) and is logged; with on-demand
 * playback the page's list then scrolls to the first track row.
 */
public final class TrackCloudComponent implements ViewBinder<TextView> {
    static final String SEPARATOR = " \u2022 ";

    private final EventLogger6 interactionLogger;
    private final RecyclerViewControllerProvider controllerProvider;
    private final HeaderAccessoryController headerAccessoryController;
    private final Flags flags;

    public TrackCloudComponent(EventLogger6 interactionLogger, RecyclerViewControllerProvider controllerProvider,
            HeaderAccessoryController headerAccessoryController, Flags flags) {
        this.interactionLogger = interactionLogger;
        this.controllerProvider = Preconditions2.checkNotNull(controllerProvider);
        this.headerAccessoryController = Preconditions2.checkNotNull(headerAccessoryController);
        this.flags = flags;
    }

    /** The cloud's text: the children's titles, in order, joined by the separator. */
    static String cloudText(HubsComponentModel model) {
        StringBuilder text = new StringBuilder();
        for (HubsComponentModel child : model.children()) {
            String title = child.text() == null ? null : child.text().title();
            if (title == null || title.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append(SEPARATOR);
            }
            text.append(title);
        }
        return text.toString();
    }

    @Override
    public TextView createView(ViewGroup parent, BinderConfig config) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        int padding = GravityTextComponent.dp(parent, 16);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return view;
    }

    @Override
    public void bindView(TextView view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        Payloads.validate(indices);
    }

    @Override
    public void bindViewModel(TextView view, final HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        view.setText(cloudText(model));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionLogger != null) {
                    interactionLogger.logEventWithLabel(model.id(), "hit", "play", "track-cloud");
                }
                headerAccessoryController.onPlayClicked();
                RecyclerViewController controller = controllerProvider.getController();
                if (controller != null && flags != null && FlagsHelper2.isOnDemandEnabled(flags)) {
                    controller.scrollToComponent("glue:row");
                }
            }
        });
    }
}
