/*
 * Carries the EventLogger2 that FragmentPresenter.onItemClick uses to log list clicks.
 */
package unnamed;

public final class Dependencies
{

	public EventLogger2 configuration;

	public Dependencies(EventLogger2 configuration2)
	{
		configuration = configuration2;
	}
}
