/*
 * Adapts a ToolbarSearchFieldView found by resource id into a search-field controller sized to the
 * toolbar. Three factories share one constructor and differ only in extra styling. The plain
 * variant adds nothing, the themed variant paints a theme colour as background, and the legacy
 * variant grows the outer view and makes the background opaque on older Android releases.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.search.view.ToolbarSearchField;
import com.spotify.mobile.android.spotlets.search.view.ToolbarSearchFieldView;
import android.support.v4.view.ViewCompat;

public final class ToolbarSearchFieldPresenter extends ToolbarSearchField {
    private ToolbarSearchFieldPresenter(ToolbarSearchFieldView toolbarSearchFieldView, Flags flags) {
        super(toolbarSearchFieldView.getContext(), toolbarSearchFieldView, flags);
        ViewGroup.LayoutParams layoutParams = ((View) this.searchFieldView).getLayoutParams();
        // Fixes the search field's height to one toolbar height.
        layoutParams.height = ThemeAttributes.getToolbarHeight(((View) this.searchFieldView).getContext());
        ((View) this.searchFieldView).setLayoutParams(layoutParams);
        // Transition names exist only from Lollipop onward. The name lets the field take part in
        // shared-element transitions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((View) this.searchFieldView).findViewById(2131953188).setTransitionName("search-field");
        }
    }

    public static ToolbarSearchFieldPresenter create(View view, Flags flags) {
        return new ToolbarSearchFieldPresenter((ToolbarSearchFieldView) view.findViewById(2131953188), flags);
    }

    public static ToolbarSearchFieldPresenter createWithTheme(View view, Flags flags) {
        ToolbarSearchFieldView toolbarSearchFieldView = (ToolbarSearchFieldView) view.findViewById(2131953188);
        ToolbarSearchFieldPresenter toolbarSearchFieldPresenter = new ToolbarSearchFieldPresenter(toolbarSearchFieldView, flags);
        Context context = toolbarSearchFieldView.getContext();
        TypedValue typedValue = new TypedValue();
        // The final true resolves references, so typedValue.data holds the final colour value used
        // below.
        context.getTheme().resolveAttribute(2130772457, typedValue, true);
        ViewCompat.setBackground(toolbarSearchFieldView, new ColorDrawable(typedValue.data));
        return toolbarSearchFieldPresenter;
    }

    public static ToolbarSearchFieldPresenter createLegacy(View view, Flags flags) {
        ToolbarSearchFieldView toolbarSearchFieldView = (ToolbarSearchFieldView) view.findViewById(2131953188);
        // The outer view must already have layout parameters, because its height is set directly
        // to the total toolbar height.
        view.getLayoutParams().height = ThemeAttributes.getTotalToolbarHeight(view.getContext());
        ToolbarSearchFieldPresenter toolbarSearchFieldPresenter = new ToolbarSearchFieldPresenter(toolbarSearchFieldView, flags);
        // Only releases older than Lollipop get the opaque background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            toolbarSearchFieldPresenter.setOpaqueBackground();
        }
        return toolbarSearchFieldPresenter;
    }
}
