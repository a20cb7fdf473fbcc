/*
 * Builds the statistics screen's views in code and keeps them current from callbacks: onUsage
 * updates the usage line, and showLimit or showLimitError update the limit line. It forwards its
 * own onStart and onStop to the listeners others register on it, so objects using it as their
 * lifecycle start and stop with it. Limit buttons exist only in limit mode, and the reset button
 * posts to the core and then asks for a fresh usage read.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The network statistics screen: how much mobile data the app used since the statistics were
 * reset, against the monthly limit, refreshed while it is started. In limit mode it offers limits
 * to pick (LIMITS, 0 = none). "Reset" starts counting anew. Injected by its activity's graph, in
 * which it is also the view, the usage tracker, the feature context and the lifecycle the
 * controller and refresher follow.
 */
public class NetworkStatsPresenter extends Fragment implements NetworkStatsView, NetworkStatsTracker, FeatureContext, CellTracker {
    public static final String ARG_LIMIT_MODE = "network_stats.limit_mode";
    static final long MB = 1024L * 1024L;
    /**
     * Choices in bytes are 500 MiB = 524288000, 1 GiB = 1073741824, 2 GiB = 2147483648, and 0,
     * which the buttons label ∞ and pass to setLimit unchanged. MB is a long, so 2048 * MB stays
     * exact past the int range.
     */
    static final long[] LIMITS = {500 * MB, 1024 * MB, 2048 * MB, 0};
    static final String RESET_URI = "sp://netstat/v1/reset";

    /**
     * Public so injection can set them; they stay null until the fragment has been injected in
     * onAttach.
     */
    public RxResolver remoteClient;
    public NetworkStatsHandler handler;
    public NetworkStatsRefresh refresh;

    TextView usage;
    TextView limit;
    final List<Button> limitButtons = new ArrayList<Button>();
    Button reset;
    /**
     * -1 marks that no reading or limit has arrived yet; the callbacks overwrite both.
     */
    long usedBytes = -1;
    long limitBytes = -1;
    private final LifecycleListeners listeners = new LifecycleListeners();

    public static NetworkStatsPresenter newInstance(boolean limitMode) {
        NetworkStatsPresenter fragment = new NetworkStatsPresenter();
        Bundle args = new Bundle();
        args.putBoolean(ARG_LIMIT_MODE, limitMode);
        fragment.setArguments(args);
        return fragment;
    }

    boolean isLimitMode() {
        // Without arguments, for example when the fragment is created without newInstance, the
        // screen runs in usage mode.
        return getArguments() != null && getArguments().getBoolean(ARG_LIMIT_MODE, false);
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
    public ViewUri getViewUri() {
        return ViewUri.create(ViewUri.SCHEME + (isLimitMode() ? "internal:network-stats:limit" : "internal:network-stats:usage"));
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any other
        // attach work.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        usage = new TextView(context);
        limit = new TextView(context);
        root.addView(usage);
        root.addView(limit);
        if (isLimitMode()) {
            // The loop variable is final so each click handler keeps its own byte count.
            for (final long bytes : LIMITS) {
                Button button = new Button(context);
                // Zero is labelled ∞ instead of a formatted size, matching how showLimit displays
                // no limit.
                button.setText(bytes == 0 ? "\u221e" : Formatter.formatShortFileSize(context, bytes));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.setLimit(bytes);
                    }
                });
                limitButtons.add(button);
                root.addView(button);
            }
        }
        reset = new Button(context);
        reset.setText("\u21ba");
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetStatistics();
            }
        });
        root.addView(reset);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners start after the fragment itself has started, and onStop stops them before the
        // fragment stops, so their work runs only while it is started.
        listeners.onStart();
    }

    @Override
    public void onStop() {
        listeners.onStop();
        super.onStop();
    }

    void resetStatistics() {
        // The response body is ignored: any success triggers refresh(), and a failure is only
        // logged, leaving the shown usage as it was.
        remoteClient.resolve(RequestBuilder.post(RESET_URI).build()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object response) {
                refresh.refresh();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not reset the network statistics");
            }
        });
    }

    @Override
    public void onUsage(long usedBytes, long limitBytes, long readAt) {
        // The values are stored even when there is no view; the text is set only once onCreateView
        // has created the usage view.
        this.usedBytes = usedBytes;
        this.limitBytes = limitBytes;
        if (usage != null) {
            String used = Formatter.formatShortFileSize(getActivity(), usedBytes);
            // With a positive limit the text is the used and limit sizes joined by " / "; with 0
            // or less only the used amount shows.
            usage.setText(limitBytes > 0 ? used + " / " + Formatter.formatShortFileSize(getActivity(), limitBytes) : used);
        }
    }

    @Override
    public void showLimit(long limitBytes) {
        this.limitBytes = limitBytes;
        if (limit != null) {
            limit.setText(limitBytes > 0 ? Formatter.formatShortFileSize(getActivity(), limitBytes) : "\u221e");
        }
    }

    @Override
    public void showLimitError() {
        if (limit != null) {
            // An error replaces the limit text with a mark but leaves the stored limitBytes as it
            // was.
            limit.setText("!");
        }
    }
}
