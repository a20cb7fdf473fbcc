/*
 * Non-cancelable partner activation error dialog whose title, body and button come from its
 * arguments and survive recreation. newInstance packs the four values and the flags into the
 * arguments. onCreateDialog reads them back, or from saved state after recreation, and
 * onSaveInstanceState writes them under the same keys. The button opens the organic upsell only
 * when redirect_to_organic is set, and dismissing the dialog finishes the host activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class UpsellDialogFragment extends DialogFragmentBase
    implements FragmentCallbacks
{

    private String bodyText;
    private String buttonText;
    /**
     * Opens the organic upsell view through the host activity; it is attached only when
     * redirectToOrganic is true.
     */
    private final DialogInterface.OnClickListener onButtonClickListener = new DialogInterface.OnClickListener() {

        @Override
        public final void onClick(DialogInterface dialogInterface, int which)
        {
            UpsellDialogFragment.this.startActivity(IntentFactory2.create(UpsellDialogFragment.this.getActivity(), ViewUris.ORGANIC_UPSELL.toString()).intent);
        }
    };
    private boolean redirectToOrganic;
    private String titleText;

    public UpsellDialogFragment()
    {
    }

    /**
     * The keys here must match those read in onCreateDialog and written in onSaveInstanceState.
     */
    public static DialogFragmentBase newInstance(Flags flags, String title, String body, String buttonLabel, boolean redirect)
    {
        UpsellDialogFragment upsellDialogFragment = new UpsellDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title_text", title);
        bundle.putString("body_text", body);
        bundle.putString("button_text", buttonLabel);
        bundle.putBoolean("redirect_to_organic", redirect);
        bundle.putParcelable("FlagsArgumentHelper.Flags", flags);
        upsellDialogFragment.setArguments(bundle);
        return upsellDialogFragment;
    }

    @Override
    public final Fragment asFragment()
    {
        return this;
    }

    @Override
    public final String getDescription(Context context, Flags flags)
    {
        return getResources().getString(0x7f0a08aa);
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier()
    {
        return FeatureIdentifiers.PARTNER_ACTIVATION;
    }

    /**
     * Both the logging context and the URI string point at the partner activation error view.
     */
    @Override
    public final LoggingContext2 getViewUri()
    {
        return LoggingContext2.of(PageIdentifiers.PARTNER_ACTIVATION_ERROR, ViewUris.PARTNER_ACTIVATION_ERROR.toString());
    }

    @Override
    public final String getUriString()
    {
        return ViewUris.PARTNER_ACTIVATION_ERROR.toString();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle)
    {
        // A null bundle means first creation, so the values come from the arguments; after
        // recreation they come from the state written by onSaveInstanceState.
        if (bundle == null)
        {
            titleText = getArguments().getString("title_text");
            bodyText = getArguments().getString("body_text");
            buttonText = getArguments().getString("button_text");
            redirectToOrganic = getArguments().getBoolean("redirect_to_organic");
        } else
        {
            titleText = bundle.getString("title_text");
            bodyText = bundle.getString("body_text");
            buttonText = bundle.getString("button_text");
            redirectToOrganic = bundle.getBoolean("redirect_to_organic");
        }
        DialogBuilder builder = new DialogBuilder(getActivity(), 0x7f0c0201);
        builder.title = titleText;
        builder.message = bodyText;
        if (redirectToOrganic)
        {
            builder.setPositiveButton(buttonText, onButtonClickListener);
        } else
        {
            // Without redirection, the button has no listener of its own.
            builder.setPositiveButton(buttonText, null);
        }
        builder.cancelable = false;
        // The fragment applies its own cancelable flag to the dialog when it shows it.
        setCancelable(false);
        // The host activity must implement DialogCallbacks, or this cast throws
        // ClassCastException.
        builder.setAnalytics((DialogCallbacks) getActivity(), PageIdentifiers.PARTNER_ACTIVATION_ERROR.mPageIdentifier, ViewUris.PARTNER_ACTIVATION_ERROR.toString());
        return builder.build();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        // Dismissing the error ends the host activity, unless it is already finishing or the
        // fragment is detached.
        if (getActivity() != null && !getActivity().isFinishing())
        {
            getActivity().finish();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        // Saves the values as loaded, so a recreated dialog shows the same text and the same
        // button behavior.
        bundle.putString("title_text", titleText);
        bundle.putString("body_text", bodyText);
        bundle.putString("button_text", buttonText);
        bundle.putBoolean("redirect_to_organic", redirectToOrganic);
        super.onSaveInstanceState(bundle);
    }
}
