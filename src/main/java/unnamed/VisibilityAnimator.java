/*
 * A target whose visibility the ad animation listeners set, and which can animate itself in.
 */
package unnamed;

public interface VisibilityAnimator
{
	void setVisibility(int iVisibility);

	void animateIn();
}
