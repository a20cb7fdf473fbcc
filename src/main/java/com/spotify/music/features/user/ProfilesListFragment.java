package com.spotify.music.features.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.InjectableDialogFragment;
import unnamed.Navigator;
import unnamed.ProfilesListView;
import unnamed.ScreenFragment;
import unnamed.AndroidSupportInjection;

/** The profiles list screen that a link opens (see ScreenFragment). */
public class ProfilesListFragment extends ScreenFragment {
    /** The activity's navigator (injected); the list opens links itself when there is none. */
    public Navigator navigator;

    public static ProfilesListFragment newInstance(String uri, ProfilesListFragment$Type type) {
        return withArguments(new ProfilesListFragment(), ScreenFragment.ARG_URI, uri, "type", type);
    }

    /** The activity's fragment injector (see ProfilesListFragmentInjectorImpl) sets the navigator. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof InjectableDialogFragment.FragmentInjectorHost) {
            AndroidSupportInjection.inject(this);
        }
    }

    /** The list's page (see ProfilesListView), read from the core while shown. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfilesListFragment$Type type = (ProfilesListFragment$Type) args().getSerializable("type");
        return new ProfilesListView(inflater.getContext(), getUri(), type, navigator).getView();
    }
}
