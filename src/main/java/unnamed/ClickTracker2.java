package unnamed;

/** The click tracker of an upsell's primary action; logs like ClickTracker. */
public class ClickTracker2 extends ClickTracker {

    public ClickTracker2() {
    }
}
