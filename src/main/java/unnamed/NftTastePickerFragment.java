package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.spotlets.nft.gravity.model.Response;
import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.List;

/**
 * The onboarding's taste picker on its own (a link, or the taste screen under a toolbar): the
 * picks go to the onboarding backend, then done answers RESULT_OK and goes back. It is not part of
 * an onboarding run, so it offers no skip.
 */
public class NftTastePickerFragment extends TasteFragment implements FragmentCallbacks {
    public static NftTastePickerFragment newInstance(Flags flags) {
        return withFlags(new NftTastePickerFragment(), flags);
    }

    static <T extends NftTastePickerFragment> T withFlags(T fragment, Flags flags) {
        fragment.setArguments(ScreenFragment.arguments(ScreenFragment.ARG_FLAGS, flags));
        return fragment;
    }

    /** A link's screen (LinkFragmentResolver): the free-tier taste feature. */
    @Override
    public com.spotify.music.spotlets.FeatureIdentifier getFeatureIdentifier() {
        return new com.spotify.music.spotlets.FeatureIdentifier("nft-taste");
    }

    @Override
    public void onAttach(Context context) {
        TasteHelper helper = new TasteHelper();
        // No skip here, so the presenter needs no onboarding completion.
        presenter = new TastePresenter(null, null, helper,
                new ResponseSource<Response>(helper, ServiceLocator.get(RxResolver.class), Response.class));
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        skip.setVisibility(View.GONE);
    }

    @Override
    void onPicked(List<Item> picks) {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().onBackPressed();
    }
}
