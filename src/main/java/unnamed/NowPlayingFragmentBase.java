package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class NowPlayingFragmentBase extends BaseFragment2 {
	View rootView;

	UpsellPresenter presenter;

	OrientationLogger logger;

	/** Injected by its activity's graph (the now playing graph's fragment map) before it is created. */
	@Override
	public void onAttach(Context context) {
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Returns the injected rootView. It is null unless injection ran before this call.
		return this.rootView;
	}
}
