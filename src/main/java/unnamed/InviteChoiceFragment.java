/*
 * Signup screen with two buttons over a surface-backed background: the first opens waitlist entry
 * and the second opens invite code entry. Both go through an InviteChoiceListener resolved via
 * serviceLocator. On first creation the screen logs its view and, when the arguments carry a
 * non-empty invite code, jumps straight to invite code entry. The SurfaceHelper built in
 * onCreateView is paused and resumed along with the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.spotify.music.libs.viewuri.ViewUris;

public class InviteChoiceFragment extends AbstractSignupFragment implements SurfaceCallbacks {
    ViewUriLogger viewUriLogger;
    private SurfaceHelper backgroundView;
    private Button firstButton;
    private Button secondButton;

    public static InviteChoiceFragment newInstance() {
        return new InviteChoiceFragment();
    }

    @Override
    public final void onInitialized() {
    }

    @Override
    protected final void injectMembers(LegacyInjector legacyInjector) {
        legacyInjector.inject(this);
    }

    /**
     * Resolved on every call rather than cached, so the listener is looked up at the moment of the
     * click or redirect.
     */
    public final InviteChoiceListener getInviteChoiceListener() {
        return serviceLocator().resolve(this, InviteChoiceListener.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only on first creation. After a state restore the bundle is non-null, so the view
        // is not logged twice and the redirect does not repeat.
        if (bundle == null) {
            this.viewUriLogger.log(null, ViewUris.SIGNUP_INVITE_CHOICE);
            // A missing argument reads as the empty default, so only an actual code skips the
            // choice.
            if (!FragmentArgs.getString(getArguments(), "invite_code", "").isEmpty()) {
                getInviteChoiceListener().openInviteCodeEntry();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2130903220, viewGroup, false);
        this.backgroundView = new SurfaceHelper((SurfaceView) inflate.findViewById(R.id.background_container), this);
        this.firstButton = (Button) inflate.findViewById(R.id.btn_first);
        this.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InviteChoiceFragment.this.getInviteChoiceListener().openWaitlistEntry();
            }
        });
        this.secondButton = (Button) inflate.findViewById(R.id.btn_second);
        this.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InviteChoiceFragment.this.getInviteChoiceListener().openInviteCodeEntry();
            }
        });
        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
        // backgroundView is assigned in onCreateView, so pause and resume depend on the view
        // having been created first.
        this.backgroundView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.backgroundView.resume();
    }
}
