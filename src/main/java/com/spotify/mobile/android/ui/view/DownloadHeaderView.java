package com.spotify.mobile.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import unnamed.OfflineToggleListener;

/**
 * The download row over a list: a label, the download progress and the switch that makes the list
 * available offline. Switching it tells offlineToggledListener; setting the progress from the
 * list's state does not. The switch is on while the list is marked for download (a total above 0):
 * a tap shows only once the list's state says so.
 * A disabled row (downloads not allowed) hides, unless forceVisible keeps it up greyed out
 * (updateState applies the rule).
 */
public class DownloadHeaderView extends LinearLayout {
    public OfflineToggleListener offlineToggledListener;
    /** Keeps the row visible even for an empty list. */
    public boolean forceVisible;
    public final TextView titleView;
    public final TextView progressView;
    public final Switch toggle;
    private int total;
    private int downloaded;
    private boolean updating;

    public DownloadHeaderView(Context context) {
        this(context, null);
    }

    public DownloadHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        this.titleView = new TextView(context);
        this.titleView.setText("Download");
        this.progressView = new TextView(context);
        texts.addView(this.titleView);
        texts.addView(this.progressView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        this.toggle = new Switch(context);
        addView(this.toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (!updating && offlineToggledListener != null) {
                    offlineToggledListener.onOfflineToggled(checked);
                    updateState();
                }
            }
        });
        updateState();
    }

    /**
     * The list's download state: total items to download and how many are done. A total of 0 or
     * less means the list is not marked for download.
     */
    public void setProgress(int total, int downloaded) {
        this.total = total;
        this.downloaded = Math.max(0, Math.min(downloaded, Math.max(total, 0)));
        updateState();
    }

    /** Applies the state: switch, progress text and whether the row shows. */
    public void updateState() {
        boolean marked = this.total > 0;
        this.updating = true;
        this.toggle.setChecked(marked);
        this.updating = false;
        if (!marked) {
            this.progressView.setText(null);
            this.progressView.setVisibility(View.GONE);
        } else {
            this.progressView.setVisibility(View.VISIBLE);
            this.progressView.setText(this.downloaded >= this.total ? "Downloaded"
                    : "Downloading " + this.downloaded + " of " + this.total);
        }
        this.toggle.setEnabled(isEnabled());
        setAlpha(isEnabled() ? 1f : 0.4f);
        setVisibility(this.forceVisible || isEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (this.toggle != null) {
            updateState();
        }
    }

    public boolean isDownloadEnabled() {
        return this.toggle.isChecked();
    }
}
