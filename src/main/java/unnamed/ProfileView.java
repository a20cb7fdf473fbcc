package unnamed;

/** What a profile screen shows: the user as loaded, and whether the listener follows them. */
public interface ProfileView {
    void showProfile(ProfileSource.Profile profile);

    void showFollowing(boolean following);
}
