/*
 * Builds the picker's view in code and keeps it in step with DevicePickerPresenter, which it
 * registers in onStart and unregisters in onStop. The presenter pushes data through the
 * DevicePickerView methods: showDevices redraws the rows, setDeviceName reveals the header and
 * showDevice marks one row by identifier. The last list received is kept, so updateView can redraw
 * it, and calls that arrive before the view exists only store data. Taps go to the injected
 * DevicePickerActions, and are logged first when a logger is present.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.spotlets.connect.DevicePickerPresenter;
import com.spotify.mobile.android.util.ClientEvent;

import java.util.Collections;
import java.util.List;

/**
 * The device picker's list: the device playing now on top, then one row per device playback can
 * go to (tagged with the device's identifier, the playing one ticked), then a row that opens the
 * education page. A tapped row chooses its device; the move happens as the picker closes.
 */
public class DevicePickerFragment extends Fragment implements DevicePickerView {
    ConnectStateLogger logger;
    ConnectIconCache iconCache;
    DevicePickerPresenter presenter;
    DevicePickerActions actions;
    TextView deviceName;
    LinearLayout rows;
    /**
     * Starts empty, so an updateView call before any showDevices draws no rows instead of failing.
     */
    private List<ConnectDevice> devices = Collections.emptyList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        deviceName = new TextView(getContext());
        deviceName.setPadding(32, 24, 32, 24);
        // The header stays hidden until setDeviceName supplies a name; the setPadding values here
        // and below are raw pixels, not dp.
        deviceName.setVisibility(View.GONE);
        rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        TextView education = new TextView(getContext());
        education.setText(2131362346);
        education.setPadding(32, 24, 32, 24);
        education.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actions.onEducationClicked();
            }
        });
        content.addView(deviceName);
        content.addView(rows);
        content.addView(education);
        scroll.addView(content);
        return scroll;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.register();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /** Leaving the picker is when playback moves to the device chosen on it. */
    @Override
    public void onPause() {
        presenter.onPause();
        presenter.transferToSelected();
        super.onPause();
    }

    @Override
    public void onStop() {
        presenter.unregister();
        super.onStop();
    }

    @Override
    public void showDevices(List<ConnectDevice> devices) {
        // The list is stored even while rows is null, so a list delivered before onCreateView gets
        // drawn later by updateView. Each call rebuilds every row from scratch.
        this.devices = devices;
        if (rows == null) {
            return;
        }
        rows.removeAllViews();
        for (final ConnectDevice device : devices) {
            TextView row = new TextView(getContext());
            // The active device gets a check mark appended, so an active device named Kitchen
            // shows as "Kitchen ✓" and the others show their bare names.
            row.setText(device.isActive() ? device.getName() + " \u2713" : device.getName());
            row.setPadding(32, 24, 32, 24);
            // The identifier tag is what showDevice compares against to mark the selected row.
            row.setTag(device.getIdentifier());
            if (iconCache != null) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconCache.get(device.getType()), null, null, null);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (logger != null) {
                        logger.logDeviceChosen(device);
                    }
                    actions.onDeviceClicked(device);
                }
            });
            rows.addView(row);
        }
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void logEvent(ClientEvent.SubEvent event) {
        if (logger != null) {
            logger.log(event);
        }
    }

    @Override
    public void setDeviceName(String name) {
        if (deviceName == null) {
            return;
        }
        deviceName.setText(name);
        deviceName.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean canShowDevice() {
        // Reports whether onCreateView has built the row container; showDevice reads rows without
        // a check of its own, so it depends on this being true.
        return rows != null;
    }

    /** Marks the row of the selected device. */
    @Override
    public void showDevice(GaiaDevice device) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Every row is updated, so any row selected earlier is cleared and only rows whose tag
            // equals the identifier end up selected; a device with no row leaves nothing selected.
            row.setSelected(device.getIdentifier().equals(row.getTag()));
        }
    }

    @Override
    public void updateView() {
        showDevices(devices);
    }
}
