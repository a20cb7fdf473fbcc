/*
 * Plain mutable holder with one public field for each ControllerGroup constructor argument.
 * Nothing here checks for null; that happens only in the ControllerGroup constructor.
 */
package unnamed;

public final class ControllerGroupBuilder {
	public DeferredAdapterUpdater pageController;
	public FollowController followController;
	public ItemRemovalController itemRemovalController;
	public UriRequestSender uriRequestSender;
	public PlaybackController2 playbackController;
	public TooltipController tooltipController;
	public SwipeDismissController swipeController;
	public DelayedActionController delayedAction;
	public StartPageDismissController dismissController;
	public ItemHolder itemHolder;
}
