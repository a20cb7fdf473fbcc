package unnamed;

/**
 * The follow state of one entity (an artist or a user): how many follow it, how many it follows,
 * and whether the user follows it.
 */
public final class FollowState {
    public final String id;
    public final int followersCount;
    public final int followingCount;
    public final boolean following;

    public FollowState(String id, int followersCount, int followingCount, boolean following) {
        this.id = id;
        this.followersCount = followersCount;
        this.followingCount = followingCount;
        this.following = following;
    }

    /** The same state with the user's follow changed (and the followers count with it). */
    public FollowState withFollowing(boolean nowFollowing) {
        if (nowFollowing == following) {
            return this;
        }
        return new FollowState(id, Math.max(0, followersCount + (nowFollowing ? 1 : -1)), followingCount, nowFollowing);
    }

    @Override
    public String toString() {
        return "FollowState{" + id + ", followers=" + followersCount + ", following=" + following + "}";
    }
}
