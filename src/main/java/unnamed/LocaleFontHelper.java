/*
 * Applies the configured typeface, line height and paint flags to a TextView. It leaves the view
 * untouched when the configuration's first locale has the language Thai (th) or Vietnamese (vi).
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public final class LocaleFontHelper {

    private static final Locale[] SPECIAL_LOCALES = {new Locale("th"), new Locale("vi")};

    public static void applyFontStyle(TextView view, Context context, AttributeSet attrs, int defStyleAttr) {
        Locale currentLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N the configuration holds a list of locales, and only its first entry
            // is compared.
            currentLocale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            currentLocale = context.getResources().getConfiguration().locale;
        }
        
        for (Locale locale : SPECIAL_LOCALES) {
            if (currentLocale.getLanguage().equals(locale.getLanguage())) {
                return;
            }
        }

        // Typeface and line height are skipped in the layout editor, but the paint flags below
        // still apply there.
        if (!view.isInEditMode()) {
            Typeface typeface = FontLoader.loadTypeface(context, attrs, defStyleAttr);
            if (typeface != null) {
                view.setTypeface(typeface);
            }
        }

        if (!view.isInEditMode()) {
            int lineHeightDimension = TextViewUtils.getLineHeightAttr(context, attrs, defStyleAttr);
            // 0 means the attribute gave no line height, so the view keeps its own.
            if (lineHeightDimension != 0) {
                TextViewUtils.setLineHeightPx(view, lineHeightDimension);
            }
        }

        TextPaint paint = view.getPaint();
        int flags = paint.getFlags();
        paint.setFlags(flags | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setHinting(Paint.HINTING_OFF);
    }
}
