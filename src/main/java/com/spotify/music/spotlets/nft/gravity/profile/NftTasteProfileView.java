/*
 * Turns each list from showTastes into one text row per taste, replacing the previous rows. A tap
 * opens the taste's uri; a long press shows a context menu through the listener stored by
 * setTastes and the view uri from setViewUri. Both are read when pressed, not when rows are made,
 * so they may arrive in either order relative to showTastes.
 */
package com.spotify.music.spotlets.nft.gravity.profile;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.nft.gravity.profile.model.ProfileTaste;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.IntentFactory2;
import unnamed.ItemListener;
import unnamed.NftProfileView;
import unnamed.ViewUriRouter;

/**
 * The free-tier taste profile: a list of the user's tastes (artists they like), one row each. A
 * tap opens the taste's page; a long press shows the taste's context menu, which the presenter
 * makes (setTastes).
 */
public class NftTasteProfileView extends LinearLayout implements NftProfileView {
    private final Flags flags;
    private ItemListener<ProfileTaste> listener;
    private ViewUri viewUri;
    /**
     * Starts empty, so getTastes before the first showTastes returns an empty list rather than
     * null.
     */
    private List<ProfileTaste> tastes = Collections.emptyList();

    public NftTasteProfileView(Context context, Flags flags) {
        super(context);
        this.flags = flags;
        setOrientation(VERTICAL);
    }

    @Override
    public void setTastes(ItemListener<ProfileTaste> deferredListener) {
        this.listener = deferredListener;
    }

    @Override
    public void setViewUri(ViewUri viewUri) {
        this.viewUri = viewUri;
    }

    @Override
    public void showTastes(List<ProfileTaste> shown) {
        // A copy, so later changes to the caller's list do not change what getTastes reports.
        tastes = new ArrayList<ProfileTaste>(shown);
        // Drops the rows of any earlier call before adding the new ones.
        removeAllViews();
        // Each row's listeners capture their own taste, so a tap or long press acts on that row's
        // item.
        for (final ProfileTaste taste : tastes) {
            TextView row = new TextView(getContext());
            row.setText(taste.getName());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    getContext().startActivity(IntentFactory2.create(getContext(), taste.getUri()).intent);
                }
            });
            row.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // With no listener set yet, the long press is not consumed and goes on to the
                    // default handling.
                    if (listener == null) {
                        return false;
                    }
                    ViewUriRouter.showContextMenu(getContext(), listener, taste, viewUri);
                    return true;
                }
            });
            addView(row);
        }
    }

    /** The tastes shown, in order. */
    public List<ProfileTaste> getTastes() {
        // Callers get a read-only view of the copy made in showTastes.
        return Collections.unmodifiableList(tastes);
    }

    public Flags getFlags() {
        return flags;
    }
}
