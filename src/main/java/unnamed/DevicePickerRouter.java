package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationItem;
import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationType;

/**
 * Where the device picker goes: it closes once playback has a place to go, and opens an education
 * page (what the app can play on) over the device list, in the picker's fragment container.
 */
public class DevicePickerRouter {
    private final Context context;
    private final int containerId;

    public DevicePickerRouter(Context context, int containerId) {
        this.context = context;
        this.containerId = containerId;
    }

    public Context getContext() {
        return context;
    }

    public void close() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Shows the education page of the type over the list; back returns to the list. */
    public void showEducation(final EducationType type) {
        final EducationItem[] found = new EducationItem[1];
        new EducationItemsLoader(new EducationItemCallback() {
            @Override
            public void onItemLoaded(EducationItem item) {
                if (item.type == type) {
                    found[0] = item;
                }
            }
        }, new StringResolver(context)).onDismiss();
        if (found[0] != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(containerId, EducationFragment.newInstance(found[0]), "education")
                    .addToBackStack("education")
                    .commit();
        }
    }
}
