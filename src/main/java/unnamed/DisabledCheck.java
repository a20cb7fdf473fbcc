/*
 * EnabledCheck whose check always answers false, so anything it gates is turned off.
 */
package unnamed;

public final class DisabledCheck extends EnabledCheck {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
