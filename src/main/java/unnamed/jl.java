package unnamed;

/**
 * Big text style: c is the big content title, a the long text shown expanded.
 */
public final class jl extends ka {
    CharSequence a;

    public final jl a(CharSequence title) {
        this.c = NotificationCompatBuilder.truncateText(title);
        return this;
    }

    public final jl b(CharSequence text) {
        this.a = NotificationCompatBuilder.truncateText(text);
        return this;
    }
}
