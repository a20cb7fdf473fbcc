/*
 * An image button that forwards clicks to listener and reflects collection membership only when
 * setInCollection is called. Its activated state and content description change together.
 */
package com.spotify.mobile.android.spotlets.player.v2.collection.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import unnamed.CollectionButtonListener;
import unnamed.CollectionButtonView;
import unnamed.PlayerIcons;

/**
 * Adds the playing track to the collection or removes it; shown activated while the track is in
 * the collection.
 */
public class CollectionButton extends ImageButton implements CollectionButtonView {
    public CollectionButtonListener listener;

    public CollectionButton(Context context) {
        super(context);
        setImageDrawable(PlayerIcons.createCollectionIcon(context));
        setBackground(null);
        setContentDescription("add to collection");
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click itself doesn't flip the activated state. The view waits for the
                // presenter to call setInCollection.
                if (listener != null) {
                    listener.onCollectionButtonClick();
                }
            }
        });
    }

    @Override
    public void setInCollection(boolean inCollection) {
        setActivated(inCollection);
        // The constructor's initial description matches setInCollection(false), so the button
        // starts in the not-in-collection form.
        setContentDescription(inCollection ? "remove from collection" : "add to collection");
    }
}
