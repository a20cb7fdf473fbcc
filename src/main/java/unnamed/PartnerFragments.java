/*
 * Builds the partner activation fragments by name and shows the partner activation error dialog,
 * each carrying the host activity's flags. showErrorDialog also removes the calling fragment when
 * its host is PartnerActivationUpsellActivity.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity;

public final class PartnerFragments
{
    public static final String listFragmentName = CheckOfferFragment.class.getName();
    public static final String upsellFragmentName = SeeOfferFragment.class.getName();

    public static Fragment createFragment(Activity activity, String fragmentName)
    {
        Flags flags = FlagsHelper.getFlags(activity);
        // equals is called on the constant, so a null or unknown name gives SeeOfferFragment
        // rather than an exception.
        if (listFragmentName.equals(fragmentName))
        {
            return CheckOfferFragment.newInstance(flags);
        } else
        {
            return SeeOfferFragment.newInstance(flags);
        }
    }

    public static void showErrorDialog(Fragment fragment, Flags flags, String title, String body, String buttonText, boolean redirectToOrganic)
    {
        DialogFragmentBase dialogFragment = UpsellDialogFragment.newInstance(flags, title, body, buttonText, redirectToOrganic);
        // The dialog is shown through the fragment's manager while the fragment is still attached,
        // before the removal below.
        dialogFragment.show(fragment.getFragmentManager(), "partner_activation_error_fragment");
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof PartnerActivationUpsellActivity)
        {
            PartnerActivationUpsellActivity upsellActivity = (PartnerActivationUpsellActivity) activity;
            Checks.notNull(fragment);
            FragmentTransaction transaction = upsellActivity.getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }
}
