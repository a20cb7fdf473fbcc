/*
 * Adapts a PasteEmptyViewHolder to HeaderActions by sending the secondary-button calls to the
 * holder's secondaryButton. The image, alpha, reset and padding calls fall through to the empty
 * base bodies.
 */
package unnamed;

import android.widget.Button;

final class ButtonActions extends AbstractHeaderActions {
    private PasteEmptyViewHolder owner;

    private ButtonActions(PasteEmptyViewHolder owner) {
        super();
        this.owner = owner;
    }

    /**
     * The byte argument is ignored; this package-visible constructor only forwards to the private
     * one.
     */
    ButtonActions(PasteEmptyViewHolder owner, byte unused) {
        this(owner);
    }

    @Override
    public final void setSecondaryVisible(boolean visible) {
        int visibility = visible ? 0 : 8;
        this.owner.secondaryButton.setVisibility(visibility);
    }

    @Override
    public final Button getButton() {
        return this.owner.secondaryButton;
    }
}
