/*
 * Keeps a fixed table from platform view classes to factories that build those views reflectively.
 * The static block fills the table once, when the class loads, and pairs each class with its
 * platform default style attribute. A caller looks a class up with getFactory, then asks that
 * factory for the attribute and for a new view.
 */
package com.spotify.android.paste.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Factories of the paste-styled platform views: each makes its view class with a default style
 * attribute (the platform one for that view).
 */
public final class PasteViewFactories {

    /** Makes views of one class. */
    public interface ViewFactory {
        int getDefaultStyleAttr();

        View create(Context context, AttributeSet attrs, int defStyleAttr);
    }

    /**
     * Filled only by the static block. Keys are exact classes, so a subclass of a registered view
     * finds no entry.
     */
    private static final Map<Class<?>, ViewFactory> FACTORIES = new HashMap<>();

    static {
        register(TextView.class, android.R.attr.textViewStyle);
        register(Button.class, android.R.attr.buttonStyle);
        register(EditText.class, android.R.attr.editTextStyle);
        register(AutoCompleteTextView.class, android.R.attr.autoCompleteTextViewStyle);
        register(CheckBox.class, android.R.attr.checkboxStyle);
        register(ToggleButton.class, android.R.attr.buttonStyleToggle);
        register(ImageButton.class, android.R.attr.imageButtonStyle);
    }

    private PasteViewFactories() {
    }

    /**
     * Each factory captures the class and its style attribute. Registering the same class again
     * would replace the earlier factory in the map.
     */
    private static void register(final Class<? extends View> type, final int defaultStyleAttr) {
        FACTORIES.put(type, new ViewFactory() {
            @Override
            public int getDefaultStyleAttr() {
                return defaultStyleAttr;
            }

            @Override
            public View create(Context context, AttributeSet attrs, int defStyleAttr) {
                try {
                    // This needs the public (Context, AttributeSet, int) constructor. The
                    // defStyleAttr passed in is used as given; the registered default is not
                    // applied here.
                    Constructor<? extends View> constructor = type.getConstructor(Context.class, AttributeSet.class, int.class);
                    return constructor.newInstance(context, attrs, defStyleAttr);
                } catch (ReflectiveOperationException e) {
                    // A missing constructor or a failing instantiation surfaces as an unchecked
                    // exception that names the class.
                    throw new IllegalStateException("Cannot create " + type.getName(), e);
                }
            }
        });
    }

    /** The factory of the view class, or null when it has none. */
    public static ViewFactory getFactory(Class<?> type) {
        return FACTORIES.get(type);
    }
}
