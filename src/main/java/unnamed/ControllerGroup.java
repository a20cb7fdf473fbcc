/*
 * Groups the page's controllers behind one object that is also the ItemDismisser for cards. The
 * constructor checks each part for null and puts all of them except itemHolder into an ordered
 * lifecycle list; resumeAll walks that list, so itemHolder never gets onResume from here.
 * Dismissing an item goes to the removal controller with no delay, so the page is updated by that
 * controller's Handler and not inside this call.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class ControllerGroup implements ItemDismisser {
	public final ItemHolder itemHolder;
	public final DeferredAdapterUpdater pageController;
	public final DelayedActionController delayedAction;
	public final FollowController followController;
	public final ItemRemovalController itemRemovalController;
	public final UriRequestSender uriRequestSender;
	public final PlaybackController2 playbackController;
	public final TooltipController tooltipController;
	public final SwipeDismissController swipeController;
	public final StartPageDismissController dismissController;
	/**
	 * Fixed order: pageController, followController, itemRemovalController, uriRequestSender,
	 * playbackController, tooltipController, swipeController, delayedAction, dismissController.
	 * The order in which resumeAll calls them follows this order.
	 */
	public final List<Lifecycle2> controllers;

	private ControllerGroup(DeferredAdapterUpdater pageController, FollowController followController, ItemRemovalController itemRemovalController, UriRequestSender uriRequestSender, PlaybackController2 playbackController, TooltipController tooltipController, SwipeDismissController swipeController, DelayedActionController delayedAction, StartPageDismissController dismissController, ItemHolder itemHolder) {
		this.pageController = Preconditions2.checkNotNull(pageController);
		this.followController = Preconditions2.checkNotNull(followController);
		this.itemRemovalController = Preconditions2.checkNotNull(itemRemovalController);
		this.uriRequestSender = Preconditions2.checkNotNull(uriRequestSender);
		this.playbackController = Preconditions2.checkNotNull(playbackController);
		this.tooltipController = Preconditions2.checkNotNull(tooltipController);
		this.swipeController = Preconditions2.checkNotNull(swipeController);
		this.delayedAction = Preconditions2.checkNotNull(delayedAction);
		this.dismissController = Preconditions2.checkNotNull(dismissController);
		this.itemHolder = Preconditions2.checkNotNull(itemHolder);
		// ImmutableList.of would also reject a null element, but the checks above already fail
		// first and name the bad argument.
		this.controllers = ImmutableList.of(pageController, followController, itemRemovalController, uriRequestSender, playbackController, tooltipController, swipeController, delayedAction, dismissController);
	}

	public ControllerGroup(DeferredAdapterUpdater pageController, FollowController followController, ItemRemovalController itemRemovalController, UriRequestSender uriRequestSender, PlaybackController2 playbackController, TooltipController tooltipController, SwipeDismissController swipeController, DelayedActionController delayedAction, StartPageDismissController dismissController, ItemHolder itemHolder, byte ignored) {
		this(pageController, followController, itemRemovalController, uriRequestSender, playbackController, tooltipController, swipeController, delayedAction, dismissController, itemHolder);
	}

	/**
	 * Calls onResume once per listed controller, in list order. For example, swipeController
	 * attaches its swipe helper only after the controllers before it have resumed.
	 */
	public final void resumeAll() {
		Iterator<Lifecycle2> iterator = this.controllers.iterator();
		while (iterator.hasNext()) {
			iterator.next().onResume();
		}
	}

	/** Takes the item off the page at once. */
	@Override
	public final void dismissItem(Card2 item) {
		// Zero delay still goes through the Handler queue, so the card disappears when the main
		// looper next handles the message. Any pending delayed removal of the same card is
		// cancelled first.
		itemRemovalController.scheduleRemoval(item, 0L);
	}
}
