package unnamed;

/** A logged ad request event: which slot and format it concerns, and why it was made ("tapped_close_button", ...). */
public final class AdRequest extends Event2 {
    public AdRequest(String slot, String format, String reason) {
        super("ad_request");
        putParameter("slot", slot);
        putParameter("format", format);
        putParameter("reason", reason);
    }
}
