package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import java.io.Serializable;
import java.util.Locale;

/**
 * A screen that a link opens, in its plainest working form: it keeps what it was opened with in
 * its arguments and shows its title and its link. The feature it belongs to is named after the
 * class (AlbumFragment is the feature "album").
 */
public abstract class ScreenFragment extends BaseFragment implements FragmentCallbacks, FeatureContext {
    public static final String ARG_URI = "uri";
    public static final String ARG_TITLE = "title";
    public static final String ARG_FLAGS = FlagsHelper.KEY;
    public static final String ARG_USERNAME = "username";

    /** Arguments from name and value pairs; values are strings, booleans, parcelables or serializables. */
    protected static Bundle arguments(Object... namesAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            String name = (String) namesAndValues[i];
            Object value = namesAndValues[i + 1];
            if (value == null) {
                continue;
            }
            if (value instanceof Boolean) {
                bundle.putBoolean(name, (Boolean) value);
            } else if (value instanceof Bundle) {
                bundle.putAll((Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(name, (Parcelable) value);
            } else if (value instanceof LinkUri) {
                bundle.putString(name, ((LinkUri) value).getUri());
            } else if (value instanceof Serializable && !(value instanceof String)) {
                bundle.putSerializable(name, (Serializable) value);
            } else {
                bundle.putString(name, String.valueOf(value));
            }
        }
        return bundle;
    }

    /** f with the given arguments. */
    protected static <T extends ScreenFragment> T withArguments(T fragment, Object... namesAndValues) {
        fragment.setArguments(arguments(namesAndValues));
        return fragment;
    }

    /** Whether intent carries extras to pass on to the screen. */
    public static boolean hasExtras(Intent intent) {
        return intent != null && intent.getExtras() != null && !intent.getExtras().isEmpty();
    }

    protected final Bundle args() {
        return getArguments() == null ? new Bundle() : getArguments();
    }

    public final String getUri() {
        return args().getString(ARG_URI);
    }

    public final Flags getFlags() {
        Flags flags = args().getParcelable(ARG_FLAGS);
        return flags == null ? Flags.EMPTY : flags;
    }

    /** The feature name: the class name without "Fragment", in lower case with dashes. */
    protected String featureName() {
        String name = getClass().getSimpleName().replace("Fragment", "");
        return name.replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase(Locale.US);
    }

    @Override
    public FeatureIdentifier getFeatureIdentifier() {
        return new FeatureIdentifier(featureName());
    }

    @Override
    public ViewUri getViewUri() {
        String uri = getUri();
        return ViewUri.create(uri != null ? uri : com.spotify.music.libs.viewuri.ViewUri.SCHEME + "app:" + featureName());
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        String title = args().getString(ARG_TITLE);
        return title != null ? title : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        String text = getTitle(context, getFlags());
        title.setText(text.isEmpty() ? featureName() : text);
        title.setTextSize(22f);
        layout.addView(title);
        if (getUri() != null) {
            TextView link = new TextView(context);
            link.setText(getUri());
            layout.addView(link);
        }
        return layout;
    }
}
