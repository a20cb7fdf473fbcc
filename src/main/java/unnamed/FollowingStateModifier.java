package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

/**
 * Component model decorator that sets the following flag on models whose uri target is followed.
 */
@Deprecated
public abstract class FollowingStateModifier implements LayoutSelector {
	/**
	 * Built once; every model whose flag changes gets one of these two bundles as its extras.
	 */
	private static final HubsBundle followingTrueBundle = HubsImmutableComponentBundle.builder().putBoolean("following", true).build();
	private static final HubsBundle followingFalseBundle = HubsImmutableComponentBundle.builder().putBoolean("following", false).build();

	/**
	 * Returns the passed model itself unless it has a uri target whose followed state differs from
	 * the model's flag.
	 */
	@Override
	public final HubsComponentModel transform(HubsComponentModel model) {
		// not a target.. this isn't going to be for us
		HubsTarget target = model.target();
		if (target == null) return model;

		// not a uri target
		if (!HubsModelHelper.isUriTarget(target)) return model;

		String uri = target.uri();
		// A null uri counts as not followed and never reaches isFollowedUri.
		boolean isFollowed = uri != null && isFollowedUri(uri);

		// there's nothing to do
		if (HubsModelHelper.isFollowed(model) == isFollowed) return model;

		// must be changed so we'll have to update.
		HubsComponentModelBuilder builder = model.toBuilder();

		// depending on the result of the following.. set a following property as the extras
		HubsBundle extra = isFollowed ? followingTrueBundle : followingFalseBundle;
		return builder.setExtra(extra).build();
	}

	/**
	 * Is following the passed in uri?
	 * @param uri the uri to check
	 * @return true if we are following, otherwise false
	 */
	public abstract boolean isFollowedUri(String uri);
}
