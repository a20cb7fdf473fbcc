package com.spotify.mobile.android.util.notifications;

import android.view.View;
import android.widget.RemoteViews;

/**
 * One button of a notification layout, present as two (or three) views: the enabled view, the
 * disabled (small, greyed) view, and optionally the active view (a thumb that is set). setState
 * shows the enabled or the disabled one; setVisibility shows the active one or hides all.
 */
public final class NotificationButtonHelper {
    public enum Visibility {
        VISIBLE,
        HIDDEN,
        ACTIVE
    }

    private final int enabledViewId;
    private final int disabledViewId;
    private final int activeViewId;

    public NotificationButtonHelper(int enabledViewId, int disabledViewId) {
        this(enabledViewId, disabledViewId, 0);
    }

    public NotificationButtonHelper(int enabledViewId, int disabledViewId, int activeViewId) {
        this.enabledViewId = enabledViewId;
        this.disabledViewId = disabledViewId;
        this.activeViewId = activeViewId;
    }

    public final void setState(RemoteViews views, boolean enabled) {
        views.setViewVisibility(this.enabledViewId, enabled ? View.VISIBLE : View.GONE);
        views.setViewVisibility(this.disabledViewId, enabled ? View.GONE : View.VISIBLE);
        if (this.activeViewId != 0) {
            views.setViewVisibility(this.activeViewId, View.GONE);
        }
    }

    public final void setVisibility(RemoteViews views, Visibility visibility) {
        switch (visibility) {
            case HIDDEN:
                views.setViewVisibility(this.enabledViewId, View.GONE);
                views.setViewVisibility(this.disabledViewId, View.GONE);
                if (this.activeViewId != 0) {
                    views.setViewVisibility(this.activeViewId, View.GONE);
                }
                break;
            case ACTIVE:
                views.setViewVisibility(this.enabledViewId, View.GONE);
                views.setViewVisibility(this.disabledViewId, View.GONE);
                if (this.activeViewId != 0) {
                    views.setViewVisibility(this.activeViewId, View.VISIBLE);
                }
                break;
            case VISIBLE:
            default:
                break;
        }
    }
}
