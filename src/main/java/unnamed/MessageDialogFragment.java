/*
 * Dialog with a title, message and two buttons whose text comes from the arguments written by
 * MessageDialogBuilder. The click listeners are package-private fields that must be assigned
 * before the view is created to take effect; the negative button falls back to dismissing the
 * dialog.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class MessageDialogFragment extends DialogFragment {
    OnClickListener negativeListener;
    OnClickListener positiveListener;

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        // Adds the fragment in a transaction with no back stack entry; commit schedules the
        // transaction rather than running it at once.
        fragmentManager.beginTransaction().add(this, str).commit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, 2131492894);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2130903621, viewGroup);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) view.findViewById(2131954239);
        TextView textView2 = (TextView) view.findViewById(2131954240);
        Button button = (Button) view.findViewById(2131954241);
        Button button2 = (Button) view.findViewById(2131954242);
        Bundle arguments = getArguments();
        textView.setText(arguments.getCharSequence("title"));
        textView2.setText(arguments.getCharSequence("message"));
        button.setText(arguments.getCharSequence("positive"));
        // With no positiveListener assigned, the button gets a null listener and a tap runs no
        // handler.
        button.setOnClickListener(this.positiveListener);
        // The negative button is made visible only when a negative label was set.
        String string = (String) arguments.get("negative");
        if (string != null) {
            button2.setVisibility(View.VISIBLE);
            button2.setText(string);
        }
        if (this.negativeListener != null) {
            button2.setOnClickListener(this.negativeListener);
        } else {
            button2.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MessageDialogFragment.this.dismiss();
                }
            });
        }
    }
}
