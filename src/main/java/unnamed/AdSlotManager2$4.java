package unnamed;

import rx.functions.Func1;

/** Lets a promoted-track banner be looked for only while its flags allow it. */
final class AdSlotManager2$4 implements Func1<Boolean, Boolean> {
    @Override
    public Boolean call(Boolean allowed) {
        return Boolean.TRUE.equals(allowed);
    }
}
