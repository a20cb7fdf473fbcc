package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rx.Observer;

/** What the email signup's steps (EmailSignupFragment, AgeSignupFragment) share in making their forms. */
final class SignupForm {
    private SignupForm() {
    }

    /** The views, top to bottom. */
    static LinearLayout of(Context context, View... views) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            form.addView(view);
        }
        return form;
    }

    /** The mark shown next to a value that passed its check. */
    static TextView validMark(Context context) {
        TextView mark = new TextView(context);
        mark.setText("\u2713");
        return mark;
    }

    /** Passes each text change of a field to changes. */
    static TextWatcher changesTo(final Observer<String> changes) {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changes.onNext(s.toString());
            }
        };
    }
}
