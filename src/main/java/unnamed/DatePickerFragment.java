/*
 * Dialog that shows a DatePicker preset from the public date field and reports the chosen date to
 * a DateSetListener when the confirm button is pressed; the other button only dismisses. The
 * listener passed to newInstance is kept in a static field, so every instance reports to the
 * listener from the latest newInstance call.
 */
package unnamed;

import android.support.v4.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerFragment extends DialogFragment {
    private static DateSetListener listener;
    /**
     * Must be set before the view is created, because onViewCreated reads it without a null check.
     */
    public Calendar date;

    public static DatePickerFragment newInstance(DateSetListener dateSetListener) {
        DatePickerFragment.listener = dateSetListener;
        return new DatePickerFragment();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, 2131492894);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2130903620, viewGroup);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        DatePicker datePicker = (DatePicker) view.findViewById(2131954236);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; Calendar and DatePicker
        // both count months from zero, so January is 0 on each side and no shift is needed.
        datePicker.updateDate(this.date.get(1), this.date.get(2), this.date.get(5));
        Button button = (Button) view.findViewById(2131954238);
        Button button2 = (Button) view.findViewById(2131954237);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reports year, zero-based month and day in that order, then closes the dialog.
                listener.onDateSet(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                DatePickerFragment.this.dismiss();
            }
        });
        button2.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                DatePickerFragment.this.dismiss();
            }
        });
    }
}
