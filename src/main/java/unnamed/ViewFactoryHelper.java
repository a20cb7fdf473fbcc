/*
 * Creates views through PasteViewFactories. Each public method names a view class and a style
 * attribute and delegates to createView. createView looks up the class's factory, substitutes the
 * factory's default style when given 0, builds the view with no attribute set and applies
 * locale-aware font styling to any TextView. The button variants differ only in the style
 * attribute they pass.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.spotify.android.paste.app.PasteViewFactories;

public final class ViewFactoryHelper {

    public static TextView createTextView(Context context) {
        return createView(context, TextView.class, 0);
    }

    public static AutoCompleteTextView createAutoCompleteTextView(Context context) {
        return createView(context, AutoCompleteTextView.class, 0);
    }

    public static EditText createEditText(Context context) {
        return createView(context, EditText.class, 0);
    }

    public static CheckBox createCheckBox(Context context) {
        return createView(context, CheckBox.class, 0);
    }

    public static Button createButton(Context context) {
        return createView(context, Button.class, 0);
    }

    public static Button createButtonVariantA(Context context) {
        return createView(context, Button.class, 2130772509);
    }

    public static Button createButtonVariantB(Context context) {
        return createView(context, Button.class, 2130772510);
    }

    public static Button createButtonVariantC(Context context) {
        return createView(context, Button.class, 2130771973);
    }

    public static ToggleButton createToggleButton(Context context) {
        // Uses the same style attribute as createButtonVariantA.
        return createView(context, ToggleButton.class, 2130772509);
    }

    /**
     * Creates a view of {@code clazz} through its registered factory, using the factory's default
     * style attribute when {@code defStyleAttr} is 0.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T createView(Context context, Class<T> clazz, int defStyleAttr) {
        PasteViewFactories.ViewFactory viewFactory = PasteViewFactories.getFactory(clazz);
        // A class with no registered factory fails here rather than at the create call below.
        Preconditions2.checkNotNull(viewFactory);

        if (defStyleAttr == 0) {
            defStyleAttr = viewFactory.getDefaultStyleAttr();
        }

        View view = viewFactory.create(context, null, defStyleAttr);

        if (view instanceof TextView) {
            // Attributes are null, so font and line height come from defStyleAttr alone.
            // createTextView, for example, passes 0, so the factory's default style drives both
            // creation and font.
            LocaleFontHelper.applyFontStyle((TextView) view, context, null, defStyleAttr);
        }

        // Unchecked cast: a factory that returns another type fails only where the caller uses the
        // result as T.
        return (T) view;
    }
}
