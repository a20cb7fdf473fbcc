package unnamed;

/**
 * One message of a jp conversation style: text (a), time in ms (b) and sender (c).
 */
public final class jq {
    final CharSequence a;
    final long b;
    final CharSequence c;

    public jq(CharSequence text, long time, CharSequence sender) {
        this.a = text;
        this.b = time;
        this.c = sender;
    }
}
