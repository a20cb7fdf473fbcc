/*
 * Maps a component model to an int; ComponentPriorities treats 0 as no answer.
 */
package unnamed;

public interface ComponentPriority
{

    public abstract int getPriority(HubsComponentModel hubscomponentmodel);
}
