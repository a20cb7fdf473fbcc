/*
 * Base class for fragments that display a showcase stored in the fragment arguments under
 * "showcase". setShowcase must run before any getShowcase call, because getShowcase throws when
 * the argument is absent. The back-press, container and button handlers all end the hosting
 * activity through dismiss, which sets a result code along with the showcase's result intent. They
 * also log the interaction under the showcase's source name.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.mo.showcase.MoShowcase;

public abstract class ShowcaseBaseFragment extends BaseFragment implements BackPressHandler, LoggingContextProvider {
    private static final TextTransformation textTransformation = new TextTransformation();

    @Override
    public final LoggingContext2 getLoggingContext() {
        return LoggingContext2.create(PageIdentifiers.MO_SHOWCASE, ViewUris.MO_SHOWCASE.toString());
    }

    @Override
    public final boolean onBackPressed() {
        // A hardware back press counts as a cancel: the result code is 0, and returning true
        // consumes the press.
        logInteraction("view", "hit", "nav-back-hardware-back-button");
        dismiss(0);
        return true;
    }

    final void onContainerClick() {
        MoShowcase showcase = getShowcase();
        // Container taps do nothing when either button has text, so they act only on showcases
        // that show no buttons.
        if (!TextUtils.isEmpty(showcase.getPrimaryButtonText()) || !TextUtils.isEmpty(showcase.getSecondaryButtonText())) {
            return;
        }
        if (getShowcase().getPrimaryIntent() != null) {
            // -1 is the Android RESULT_OK value; without a primary intent the tap does nothing at
            // all.
            dismiss(-1);
            logInteraction("view", "hit", "navigate-forward");
            startActivity(getShowcase().getPrimaryIntent());
        }
    }

    final void onPrimaryButtonClick() {
        // The primary button always finishes with -1 and the secondary with 0, whether or not an
        // intent is launched; the result is set before the next activity starts.
        dismiss(-1);
        if (getShowcase().getPrimaryIntent() != null) {
            logInteraction("primary_button", "hit", "navigate-forward");
            startActivity(getShowcase().getPrimaryIntent());
            return;
        }
        logInteraction("primary_button", "hit", "dismiss");
    }

    final void onSecondaryButtonClick() {
        dismiss(0);
        if (getShowcase().getSecondaryIntent() != null) {
            logInteraction("secondary_button", "hit", "navigate-forward");
            startActivity(getShowcase().getSecondaryIntent());
            return;
        }
        logInteraction("secondary_button", "hit", "dismiss");
    }

    final void dismiss(int i) {
        Activity activity = getActivity();
        // When the fragment is not attached to an activity, no result is set and nothing finishes.
        if (activity != null) {
            activity.setResult(i, getShowcase().getResultIntent());
            activity.finish();
        }
    }

    final void logInteraction(String str, String str2, String str3) {
        // Each event carries the showcase's source name, the showcase view uri and the current
        // system time; the -1 and nulls fill fields this event does not use.
        ServiceLocator.get(EventLogger4.class).log(new InteractionEvent(null, getShowcase().getSource().getName(), ViewUris.MO_SHOWCASE.toString(), str, -1, null, str2, str3, Clock.SYSTEM.now()));
    }

    static void setTextOrHide(TextView textView, CharSequence charSequence) {
        // Empty or null text hides the view entirely, so it takes no layout space; the shared
        // transformation is applied only to visible text.
        if (TextUtils.isEmpty(charSequence)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(charSequence);
            textView.setTransformationMethod(textTransformation);
            textView.setVisibility(View.VISIBLE);
        }
    }

    final MoShowcase getShowcase() {
        return Preconditions2.checkNotNull((MoShowcase) getArguments().getParcelable("showcase"));
    }

    static void setShowcase(Fragment fragment, MoShowcase moShowcase) {
        Bundle args = fragment.getArguments();
        // Reuses existing arguments so their other entries survive; a new bundle is created only
        // when none exists.
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        args.putParcelable("showcase", (Parcelable) Preconditions2.checkNotNull(moShowcase));
    }
}
