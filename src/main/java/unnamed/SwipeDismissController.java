/*
 * Gives the page's list swipe handling. One SwipeHelper with a ViewHolderSwipeCallback is attached
 * on each resume.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.spotify.mobile.android.porcelain.PorcelainAdapter;

public abstract class SwipeDismissController extends LifecycleAdapter {
	public final SwipeHelper swipeHelper = new SwipeHelper(new ViewHolderSwipeCallback());

	protected SwipeDismissController() {}

	public abstract RecyclerView getRecyclerView();

	public abstract PorcelainAdapter getAdapter();

	@Override
	public final void onResume() {
		// Runs on every resume, so getRecyclerView must return the live list by then.
		this.swipeHelper.attachTo(getRecyclerView());
	}	
}
