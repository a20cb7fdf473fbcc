package unnamed;

/**
 * Host that can reset its container and report its state.
 */
public interface FragmentContainerHost
{

    public abstract void reset();

    public abstract ContainerState getState();
}
