package com.spotify.mobile.android.porcelain.collection;

import unnamed.Card2;
import unnamed.PlayableContainer;

/**
 * An ordered run of porcelain items that an adapter shows one row per item. S is the collection's
 * own type.
 */
public interface PorcelainCollection<S> extends PlayableContainer {
    int getItemCount();

    Card2 getItem(int index) throws IndexOutOfBoundsException;
}
