package unnamed;

/** One swipe of the top card: to the right (liked) or left, and whether the user made it. */
public final class SwipeEvent {

    public final boolean right;
    public final boolean byUser;

    private SwipeEvent(boolean right, boolean byUser) {
        this.right = right;
        this.byUser = byUser;
    }

    public static SwipeEvent create(boolean right, boolean byUser) {
        return new SwipeEvent(right, byUser);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SwipeEvent && ((SwipeEvent) o).right == right && ((SwipeEvent) o).byUser == byUser;
    }

    @Override
    public int hashCode() {
        return (right ? 2 : 0) + (byUser ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SwipeEvent{" + (right ? "right" : "left") + (byUser ? ", by user" : "") + "}";
    }
}
