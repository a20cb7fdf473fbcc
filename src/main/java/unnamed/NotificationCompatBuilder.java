/*
 * Collects notification settings through chained setters, partly on a Notification it owns and
 * partly in its own fields, then hands itself and a fresh NotificationBuilder to
 * NotificationCompat.IMPL in build. Text setters cap their input at 5120 characters, flag setters
 * edit the Notification's flags bitmask through setFlag, and setStyle keeps the builder and its
 * style pointing at each other.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;

public class NotificationCompatBuilder {
    public boolean showWhen;
    public ArrayList<NotificationAction> actions;
    public String category;
    public Context context;
    public Notification notification;
    public int number;
    public Bitmap largeIcon;
    int progress;
    int progressMax;
    boolean progressIndeterminate;
    public boolean localOnly;
    public int priority;
    public PendingIntent contentIntent;
    public CharSequence subText;
    public CharSequence text;
    public CharSequence title;
    public int visibility;
    public ArrayList<String> people;
    public ModuleBase style;

    /**
     * Stamps the notification with the current time in milliseconds and stream type -1; setWhen
     * replaces the time, and getWhenTime reports 0 instead while showWhen is false.
     */
    public NotificationCompatBuilder(Context context) {
        this.showWhen = true;
        this.actions = new ArrayList<>();
        this.localOnly = false;
        this.priority = 0;
        this.visibility = 0;
        this.notification = new Notification();
        this.context = context;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.number = 0;
        this.people = new ArrayList<>();
    }

    /**
     * Null passes through; a 6000-character title becomes its first 5120 characters, while one of
     * exactly 5120 is returned unchanged.
     */
    protected static CharSequence truncateText(CharSequence text) {
        if (text != null && text.length() > 5120) {
            text = text.subSequence(0, 5120);
        }
        return text;
    }

    public final NotificationCompatBuilder setOnlyAlertOnce() {
        setFlag(8, true);
        return this;
    }

    public final NotificationCompatBuilder setSmallIcon(int i) {
        this.notification.icon = i;
        return this;
    }

    /**
     * Only stores the three values, with the maximum first; nothing here writes them into the
     * Notification.
     */
    public final NotificationCompatBuilder setProgress(int max, int progress, boolean indeterminate) {
        this.progressMax = max;
        this.progress = progress;
        this.progressIndeterminate = indeterminate;
        return this;
    }

    public final NotificationCompatBuilder setWhen(long when) {
        this.notification.when = when;
        return this;
    }

    public final NotificationCompatBuilder setDeleteIntent(PendingIntent pendingIntent) {
        this.notification.deleteIntent = pendingIntent;
        return this;
    }

    public final NotificationCompatBuilder setSound(Uri sound) {
        this.notification.sound = sound;
        this.notification.audioStreamType = -1;
        return this;
    }

    public final NotificationCompatBuilder setContentTitle(CharSequence contentTitle) {
        this.title = truncateText(contentTitle);
        return this;
    }

    /**
     * The style's builder is pointed back here, and the recursive setStyle call returns at once
     * because this.style already equals the argument, which ends the loop. Passing null only
     * clears this builder's field; the old style keeps its reference to this builder.
     */
    public final NotificationCompatBuilder setStyle(ModuleBase style) {
        if (this.style != style) {
            this.style = style;
            if (this.style != null) {
                ModuleBase modulebase = this.style;
                if (modulebase.builder != this) {
                    modulebase.builder = this;
                    if (modulebase.builder != null) {
                        modulebase.builder.setStyle(modulebase);
                    }
                }
            }
        }
        return this;
    }

    public final NotificationCompatBuilder setVibrate(long[] pattern) {
        this.notification.vibrate = pattern;
        return this;
    }

    /**
     * mask ^ -1 is the bitwise complement, so clearing mask 8 from flags 24 leaves 16, and setting
     * it on 16 gives 24; other bits are untouched.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            this.notification.flags |= mask;
        } else {
            this.notification.flags &= mask ^ -1;
        }
    }

    public final NotificationCompatBuilder setAutoCancel() {
        setFlag(16, true);
        return this;
    }

    /**
     * When bit 4 is set in the defaults, bit 1 is added to flags; a later call without bit 4 does
     * not remove it again.
     */
    public final NotificationCompatBuilder setDefaults(int defaults) {
        this.notification.defaults = defaults;
        if ((4 & this.notification.defaults) != 0) {
            Notification notification = this.notification;
            notification.flags |= 1;
        }
        return this;
    }

    public final NotificationCompatBuilder setContentText(CharSequence text) {
        this.text = truncateText(text);
        return this;
    }

    /**
     * createBuilder is called on every build, so a subclass can override it to supply a different
     * NotificationBuilder.
     */
    public final Notification build() {
        return NotificationCompat.IMPL.build(this, createBuilder());
    }

    public final NotificationCompatBuilder setSubText(CharSequence subText) {
        this.subText = truncateText(subText);
        return this;
    }

    public final NotificationCompatBuilder setTicker(CharSequence tickerText) {
        this.notification.tickerText = truncateText(tickerText);
        return this;
    }

    public NotificationBuilder createBuilder() {
        return new NotificationBuilder();
    }

    public final long getWhenTime() {
        return this.showWhen ? this.notification.when : 0;
    }

    public CharSequence getContentTitle() {
        return this.title;
    }

    public CharSequence getContentText() {
        return this.text;
    }
}
