package unnamed;

import rx.functions.Func2;

/** A promoted-track banner is allowed when both its own flag and the ads flag are on. */
final class AdSlotManager2$5 implements Func2<Boolean, Boolean, Boolean> {
    @Override
    public Boolean call(Boolean promotedTrackEnabled, Boolean adsEnabled) {
        return Boolean.TRUE.equals(promotedTrackEnabled) && Boolean.TRUE.equals(adsEnabled);
    }
}
