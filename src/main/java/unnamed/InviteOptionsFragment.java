/*
 * Signup screen with two buttons: the first opens invite code entry and the second opens waitlist
 * entry, the reverse of InviteChoiceFragment's order. Both go through an InviteOptionsListener
 * resolved via serviceLocator. On first creation the screen logs its view and, if the arguments
 * hold a non-empty invite code, redirects straight to invite code entry.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.spotify.music.libs.viewuri.ViewUris;

public class InviteOptionsFragment extends AbstractSignupFragment {
    ViewUriLogger viewUriLogger;
    private Button firstButton;
    private Button secondButton;

    public static InviteOptionsFragment newInstance() {
        return new InviteOptionsFragment();
    }

    @Override
    protected final void injectMembers(LegacyInjector legacyInjector) {
        legacyInjector.inject(this);
    }

    public final InviteOptionsListener getOptionsListener() {
        // Looked up on every call, not cached.
        return serviceLocator().resolve(this, InviteOptionsListener.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when freshly created, so a restored fragment neither logs the view again nor
        // repeats the redirect.
        if (bundle == null) {
            this.viewUriLogger.log(null, ViewUris.SIGNUP_INVITE_OPTIONS);
            // An absent argument yields the empty default, so no redirect happens in that case.
            if (!FragmentArgs.getString(getArguments(), "invite_code", "").isEmpty()) {
                getOptionsListener().openInviteCodeEntry();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2130903223, viewGroup, false);
        this.firstButton = (Button) inflate.findViewById(2131953598);
        this.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InviteOptionsFragment.this.getOptionsListener().openInviteCodeEntry();
            }
        });
        this.secondButton = (Button) inflate.findViewById(2131953599);
        this.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InviteOptionsFragment.this.getOptionsListener().openWaitlistEntry();
            }
        });
        return inflate;
    }
}
