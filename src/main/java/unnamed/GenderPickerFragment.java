/*
 * Dialog listing gender display names; a tap reports the matching Gender to the listener and then
 * closes the dialog. Whether the neutral option appears is stored in the fragment arguments by
 * newInstance, so it survives fragment recreation, while listener and selectedGender are plain
 * fields set by the caller.
 */
package unnamed;

import android.support.v4.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.spotify.mobile.android.service.flow.incremental.age_gender.Gender;

public final class GenderPickerFragment extends DialogFragment implements OnItemClickListener {
    public GenderListener listener;
    private ListView listView;
    public Gender selectedGender;

    public static GenderPickerFragment newInstance(boolean z) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("should_include_neutral_gender", z);
        GenderPickerFragment genderPickerFragment = new GenderPickerFragment();
        genderPickerFragment.setArguments(bundle);
        return genderPickerFragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, 2131492894);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2130903622, viewGroup);
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The listener is optional; without one the dialog still closes.
        if (this.listener != null) {
            this.listener.onGenderSelected(Gender.fromPosition(i));
        }
        // Dismissal is posted to the list's message queue so it runs after the click handling
        // finishes rather than inside it.
        this.listView.post(new Runnable() {
            @Override
            public final void run() {
                GenderPickerFragment.this.dismiss();
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.listView = (ListView) view.findViewById(2131954156);
        boolean z = getArguments().getBoolean("should_include_neutral_gender");
        String[] names = Gender.getDisplayNames(getContext(), z);
        this.listView.setAdapter(new ArrayAdapter(getContext(), 2130903623, names));
        if (this.selectedGender != null) {
            // The ordinal is used as a list position and onItemClick maps a position back with
            // fromPosition, so list order and Gender order must match.
            this.listView.setItemChecked(this.selectedGender.ordinal(), true);
        }
        this.listView.setOnItemClickListener(this);
    }
}
