package unnamed;

/**
 * Host that can reset its container and report its state.
 */
public interface FragmentContainerHost
{

    public abstract void reset();

    public abstract ContainerState getState();

    /** The container, as its pages see it: by default it shows their title as the activity title. */
    default FragmentContainer getFragmentContainer() {
        final Object host = this;
        return new FragmentContainer() {
            @Override
            public void setTitle(String title) {
                if (host instanceof android.app.Activity) {
                    ((android.app.Activity) host).setTitle(title);
                }
            }
        };
    }
}
