/*
 * Default check that always reports enabled; DisabledCheck overrides it to answer false.
 */
package unnamed;

public class EnabledCheck {
    public boolean isEnabled() {
        return true;
    }
}
