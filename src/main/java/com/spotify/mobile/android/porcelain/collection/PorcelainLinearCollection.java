package com.spotify.mobile.android.porcelain.collection;

import unnamed.ItemCollection;

/** A collection shown as a plain column of rows, one per item. S is the collection's own type. */
public interface PorcelainLinearCollection<S> extends ItemCollection<S> {
}
