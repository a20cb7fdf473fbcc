package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A user's profile screen (ProfileFragment). Its injector (ProfileFactory) gives it the profile
 * source and the profile's options; while started, it loads the user that the screen's link names
 * (name and counts) and the options load whether the listener follows them (ProfileView); a tap on
 * the summary follows or unfollows. The screen is also the graph's view URI source and lifecycle
 * source.
 */
public abstract class Profile extends ScreenFragment implements ViewUriSource, ProfileView, LifecycleSource {
    /** Set by the members injector (ProfileMembersInjectorFactory). */
    ProfileSource source;
    ProfileOptionsContract options;

    private final LifecycleListeners listeners = new LifecycleListeners();
    private TextView summary;
    private ProfileSource.Profile shown;
    private boolean following;
    private rx.Subscription loading;

    @Override
    public void register(LifecycleBase listener) {
        listeners.register(listener);
    }

    @Override
    public void unregister(LifecycleBase listener) {
        listeners.unregister(listener);
    }

    /** The user uri of the screen's link (null when it has none). */
    public String getUserUri() {
        return getUri();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup layout = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        summary = new TextView(inflater.getContext());
        summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (options != null) {
                    options.toggleFollow();
                }
            }
        });
        layout.addView(summary);
        render();
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        listeners.onStart();
        final String user = getUserUri();
        if (source != null && user != null) {
            loading = source.load(user).subscribe(new rx.functions.Action1<ProfileSource.Profile>() {
                @Override
                public void call(ProfileSource.Profile profile) {
                    showProfile(profile);
                }
            }, new rx.functions.Action1<Throwable>() {
                @Override
                public void call(Throwable error) {
                    com.spotify.base.java.logging.Logger.error(error, "Could not load the profile of %s", user);
                }
            });
        }
        if (options != null && user != null) {
            options.load(user);
        }
    }

    @Override
    public void onStop() {
        if (loading != null) {
            loading.unsubscribe();
            loading = null;
        }
        listeners.onStop();
        super.onStop();
    }

    @Override
    public void showProfile(ProfileSource.Profile profile) {
        shown = profile;
        render();
    }

    @Override
    public void showFollowing(boolean following) {
        this.following = following;
        render();
    }

    /** The shown user, or null before one loaded. */
    public ProfileSource.Profile getShownProfile() {
        return shown;
    }

    public boolean isShownFollowing() {
        return following;
    }

    private void render() {
        if (summary == null || shown == null) {
            return;
        }
        summary.setText(shown.name + " · " + shown.followers + " / " + shown.following + (following ? " ✓" : ""));
    }
}
