package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

/**
 * Puts a Flags snapshot into a fragment's arguments (or an activity's intent) and reads it back,
 * under the key "FlagsArgumentHelper.Flags". setFlags, attach and a store; getFlags and get read.
 * A fragment or activity that holds no snapshot reads as Flags.EMPTY (not loaded).
 */
public final class FlagsHelper {

    public static final String KEY = "FlagsArgumentHelper.Flags";

    private FlagsHelper() {
    }

    public static void setFlags(Fragment fragment, Flags flags) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            arguments.putParcelable(KEY, flags);
            fragment.setArguments(arguments);
        } else {
            arguments.putParcelable(KEY, flags);
        }
    }

    public static void attach(Fragment fragment, Flags flags) {
        setFlags(fragment, flags);
    }

    public static Flags getFlags(Fragment fragment) {
        return fromArguments(fragment.getArguments());
    }

    public static Flags get(Fragment fragment) {
        return getFlags(fragment);
    }

    /** The snapshot in an arguments bundle; Flags.EMPTY when there is none. */
    public static Flags fromArguments(Bundle arguments) {
        Flags flags = arguments == null ? null : (Flags) arguments.getParcelable(KEY);
        return flags == null ? Flags.EMPTY : flags;
    }

    /** The snapshot in the activity's intent extras; Flags.EMPTY when there is none. */
    public static Flags getFlags(Activity activity) {
        Intent intent = activity.getIntent();
        return fromArguments(intent == null ? null : intent.getExtras());
    }

    public static void setFlags(Intent intent, Flags flags) {
        intent.putExtra(KEY, (android.os.Parcelable) flags);
    }
}
