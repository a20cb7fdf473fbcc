package unnamed;

/** A track row of the upsell section with one line: the track's name. */
public final class UpsellTrackRowOneLineComponent extends GravityTextComponent {
    public UpsellTrackRowOneLineComponent() {
        super(16f, false, 12);
    }
}
