/*
 * Creates the toolbar view for one menu item: a pressable text view showing the title when the
 * item has no icon, otherwise an icon button whose content description is the title. Both forward
 * clicks to the menu's performIdentifierAction with the item's id, so selection goes through the
 * menu rather than calling listeners directly.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.spotify.android.paste.widget.internal.StateListAnimatorImageButton;

/**
 * ViewModelContextMenu creates this factory only on API 16 or later, matching this annotation.
 */
@TargetApi(16)
public final class ToolbarMenuItemFactory extends MenuItemViewFactory {

    final Menu menu;

    public ToolbarMenuItemFactory(Context context, Menu menu) {
        super(context);
        this.menu = menu;
    }

    /**
     * Always null; no placeholder view is offered.
     */
    public final View getEmptyView() {
        return null;
    }

    @Override
    public final View createItemView(final MenuItem menuItem) {
        if (menuItem.getIcon() == null) {
            TextView createTextView = ViewFactoryHelper.createTextView(super.context);
            createTextView.setText(menuItem.getTitle());
            PressableMotionSpecs.deepSpec(createTextView).applyTo(createTextView).start();
            createTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    menu.performIdentifierAction(menuItem.getItemId(), 0);
                }
            });
            return createTextView;
        }
        ImageButton stateListAnimatorImageButton = new StateListAnimatorImageButton(super.context);
        stateListAnimatorImageButton.setImageDrawable(menuItem.getIcon());
        // The background is cleared, so the button draws only the icon.
        ViewSupport.setBackground((View) stateListAnimatorImageButton, (Drawable) null);
        stateListAnimatorImageButton.setContentDescription(menuItem.getTitle());
        stateListAnimatorImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                menu.performIdentifierAction(menuItem.getItemId(), 0);
            }
        });
        // Long-press uses the content description set above.
        stateListAnimatorImageButton.setOnLongClickListener(new ContentDescriptionLongClickListener());
        return stateListAnimatorImageButton;
    }
}
