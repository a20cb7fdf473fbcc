/*
 * Holds one text value, truncated when it is set, and returns itself so setters can be chained.
 */
package unnamed;

public final class SubtitleBuilder extends NotificationStyle {
    CharSequence text;

    public final SubtitleBuilder setText(CharSequence text) {
        this.text = NotificationCompatBuilder.truncateText(text);
        return this;
    }
}
